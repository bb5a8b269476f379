/*
 * Wraps the DAO's clear as an RxJava Action, so deleting every favorite row waits until a
 * subscriber runs it.
 */
package com.evtetra.sportsbook.db.favorite;

import io.reactivex.functions.Action;

final class FavoriteClearTask implements Action {
    private final FavoriteRepository repository;

    @Override
    public final void run() {
        repository.dao.clear();
    }

    FavoriteClearTask(FavoriteRepository repository) {
        this.repository = repository;
    }
}
