/*
 * Builds favorites from each emitted list of sport events and the presenter's current favorites,
 * then writes them through the presenter's favorite repository.
 */
package com.evtetra.sportsbook.ui.main.base;

import com.evtetra.sportsbook.db.favorite.Favorite;

import io.reactivex.functions.Consumer;

import java.util.List;

final class FavoritesInsertConsumer implements Consumer {

    private final MainPresenter presenter;

    FavoritesInsertConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object sportEvents) {
        // Stores the favorites built from the received events
        List sportEventList = (List) sportEvents;
        // subscribe() only starts the insert; nothing here waits for or reads its result, so the
        // consumer returns at once.
        presenter.favoriteRepository.newInsert(
                Favorite.getFavorites(sportEventList, presenter.favorites)).subscribe();
    }
}
