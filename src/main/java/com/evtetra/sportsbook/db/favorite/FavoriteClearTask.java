package com.evtetra.sportsbook.db.favorite;

import io.reactivex.d_2;

/**
 * Deferred action that empties the favorites table when run.
 */
final class FavoriteClearTask implements d_2 {
    private final FavoriteRepository repository;

    @Override
    public final void a() {
        repository.dao.clear();
    }

    FavoriteClearTask(FavoriteRepository repository) {
        this.repository = repository;
    }
}
