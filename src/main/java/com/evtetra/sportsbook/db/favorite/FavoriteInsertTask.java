/*
 * Defers inserting the given favorites as an RxJava Action; the caller's array is kept, not
 * copied, so edits before run change what is written.
 */
package com.evtetra.sportsbook.db.favorite;

import io.reactivex.functions.Action;

final class FavoriteInsertTask implements Action {
    private final FavoriteRepository repository;
    private final Favorite[] favorites;

    @Override
    public final void run() {
        repository.dao.insert(favorites);
    }

    FavoriteInsertTask(FavoriteRepository repository, Favorite[] favorites) {
        this.repository = repository;
        this.favorites = favorites;
    }
}
