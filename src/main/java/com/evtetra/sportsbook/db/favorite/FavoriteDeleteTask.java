package com.evtetra.sportsbook.db.favorite;

import io.reactivex.d_2;

/**
 * Deferred action that deletes the captured favorites by id when the completable runs.
 */
final class FavoriteDeleteTask implements d_2 {
    private final FavoriteRepository repository;
    private final Favorite[] favorites;

    @Override
    public final void a() {
        repository.dao.delete(favorites);
    }

    FavoriteDeleteTask(FavoriteRepository repository, Favorite[] favorites) {
        this.repository = repository;
        this.favorites = favorites;
    }
}
