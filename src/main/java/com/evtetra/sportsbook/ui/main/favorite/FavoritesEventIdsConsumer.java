/*
 * Stores each emitted list of event IDs on the presenter as a new HashSet, which collapses
 * duplicates, then passes that same set object to the view state's setEventIdsFromCoupon.
 */
package com.evtetra.sportsbook.ui.main.favorite;

import io.reactivex.functions.Consumer;

import java.util.HashSet;
import java.util.List;

final class FavoritesEventIdsConsumer implements Consumer<List<Long>> {
    private final FavoritesPresenter presenter;

    @Override
    public final void accept(List<Long> eventIds) {
        presenter.favoriteIds = new HashSet<>(eventIds);
        presenter.getViewState().setEventIdsFromCoupon(presenter.favoriteIds);
    }

    FavoritesEventIdsConsumer(FavoritesPresenter presenter) {
        this.presenter = presenter;
    }
}
