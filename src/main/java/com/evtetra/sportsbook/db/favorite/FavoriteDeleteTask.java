/*
 * Defers deleting the given favorites until run; the caller's array is kept, not copied, so edits
 * before run change which rows go.
 */
package com.evtetra.sportsbook.db.favorite;

import io.reactivex.functions.Action;

final class FavoriteDeleteTask implements Action {
    private final FavoriteRepository repository;
    private final Favorite[] favorites;

    @Override
    public final void run() {
        repository.dao.delete(favorites);
    }

    FavoriteDeleteTask(FavoriteRepository repository, Favorite[] favorites) {
        this.repository = repository;
        this.favorites = favorites;
    }
}
