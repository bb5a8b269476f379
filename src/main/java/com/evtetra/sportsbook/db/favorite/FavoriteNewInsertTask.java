package com.evtetra.sportsbook.db.favorite;

import io.reactivex.d_2;

/**
 * Deferred action that replaces all stored favorites with the captured ones.
 */
final class FavoriteNewInsertTask implements d_2 {
    private final FavoriteRepository repository;
    private final Favorite[] favorites;

    @Override
    public final void a() {
        repository.dao.newInsert(favorites);
    }

    FavoriteNewInsertTask(FavoriteRepository repository, Favorite[] favorites) {
        this.repository = repository;
        this.favorites = favorites;
    }
}
