/*
 * Keeps the presenter's selectedFavorites in step with each new list of stored favorites and
 * decides whether sport events must be fetched again. An empty list disposes any running fetch,
 * clears the selection and shows the empty stub. A changed list replaces the selection and
 * reloads, and an unchanged list reloads only when no fetch subscription is still live.
 */
package com.evtetra.sportsbook.ui.main.favorite;

import com.evtetra.sportsbook.db.favorite.Favorite;
import com.evtetra.sportsbook.rx.RxDecor;

import io.reactivex.functions.Consumer;

import java.util.List;

final class FavoritesListConsumer implements Consumer<List<Favorite>> {

    private final FavoritesPresenter presenter;

    FavoritesListConsumer(FavoritesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<Favorite> favorites) {
        if (favorites.isEmpty()) {
            RxDecor.dispose(presenter.fetchDisposable);
            presenter.selectedFavorites.clear();
            presenter.resetMultiselect();
            presenter.getViewState().showEmptyStub();
            presenter.getViewState().removeFavoritesBadge();
            return;
        }
        // The size check together with containsAll ignores order: a new list [A, B] against a
        // stored selection [B, A] counts as unchanged, so the selection is not replaced.
        if (presenter.selectedFavorites.size() != favorites.size() || !favorites.containsAll(presenter.selectedFavorites)) {
            presenter.selectedFavorites.clear();
            presenter.selectedFavorites.addAll(favorites);
            presenter.loadSportEvents();
        } else {
            if (RxDecor.isNullOrDisposed(presenter.fetchDisposable)) {
                presenter.loadSportEvents();
            }
        }
    }
}
