/*
 * Renders the sorted favorite games. An empty list resets multiselect and shows the empty stub
 * without a badge, and a non-empty list shows the games with the presenter's favorite ids and
 * coefficient and shows the badge. In both cases the games and selectedFavorites are then turned
 * into favorites and passed to the repository insert.
 */
package com.evtetra.sportsbook.ui.main.favorite;

import com.evtetra.sportsbook.db.favorite.Favorite;
import com.evtetra.sportsbook.models.view.ViewModelGame;

import io.reactivex.functions.Consumer;

import java.util.List;

final class FavoritesShowConsumer implements Consumer<List<ViewModelGame>> {

    private final FavoritesPresenter presenter;

    FavoritesShowConsumer(FavoritesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<ViewModelGame> games) {
        if (games.isEmpty()) {
            presenter.resetMultiselect();
            presenter.getViewState().showEmptyStub();
            presenter.getViewState().removeFavoritesBadge();
        } else {
            presenter.getViewState().hideEmptyStub();
            // The coefficient is read from the repository on every emission, so a change there
            // appears with the next list.
            presenter.getViewState().showFavorites(games, presenter.favoriteIds, presenter.coefficientRepository.getCoefficient());
            presenter.getViewState().showFavoritesBadge();
        }
        // Runs on both branches, so favorites are written back even when the game list is empty;
        // subscribe() starts the insert.
        presenter.favoriteRepository.newInsert(Favorite.getFromSportEventGameFavorites(games, presenter.selectedFavorites)).subscribe();
    }
}
