package com.evtetra.sportsbook.db.favorite;

import io.reactivex.d_2;

/**
 * Deferred action that inserts the captured favorites when the completable runs.
 */
final class FavoriteInsertTask implements d_2 {
    private final FavoriteRepository repository;
    private final Favorite[] favorites;

    @Override
    public final void a() {
        repository.dao.insert(favorites);
    }

    FavoriteInsertTask(FavoriteRepository repository, Favorite[] favorites) {
        this.repository = repository;
        this.favorites = favorites;
    }
}
