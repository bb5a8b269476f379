/*
 * Defers replacing the whole favorites table with the given favorites; newInsert clears first, so
 * an empty array leaves the table empty.
 */
package com.evtetra.sportsbook.db.favorite;

import io.reactivex.functions.Action;

final class FavoriteNewInsertTask implements Action {
    private final FavoriteRepository repository;
    private final Favorite[] favorites;

    @Override
    public final void run() {
        repository.dao.newInsert(favorites);
    }

    FavoriteNewInsertTask(FavoriteRepository repository, Favorite[] favorites) {
        this.repository = repository;
        this.favorites = favorites;
    }
}
