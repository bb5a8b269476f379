/*
 * Exposes the favorites DAO as RxJava streams, each passed through the shared RxDecor.async
 * transformer. Writes wrap a task Action in Completable.fromAction, so nothing reaches the
 * database until the Completable is subscribed; clearFavorites subscribes itself instead.
 */
package com.evtetra.sportsbook.db.favorite;

import android.annotation.SuppressLint;

import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.util.Logger;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

public class FavoriteRepository {
    final FavoriteDao dao;

    public FavoriteRepository(FavoriteDao dao) {
        this.dao = dao;
    }

    public Flowable<List<Favorite>> getAll() {
        return dao.getAll()
                .compose(RxDecor::async);
    }

    public Completable insert(final Favorite... favorites) {
        return Completable.fromAction(new FavoriteInsertTask(this, favorites))
                .compose(RxDecor::async);
    }

    public Completable newInsert(final Favorite... favorites) {
        return Completable.fromAction(new FavoriteNewInsertTask(this, favorites))
                .compose(RxDecor::async);
    }

    public Completable delete(final Favorite... favorites) {
        return Completable.fromAction(new FavoriteDeleteTask(this, favorites))
                .compose(RxDecor::async);
    }

    @SuppressLint("CheckResult")
    public void clearFavorites() {
        Completable.fromAction(new FavoriteClearTask(this))
                .compose(RxDecor::async)
                .subscribe(() -> { }, Logger::e);
    }

    /**
     * Emits true while a row with this id exists and false otherwise, again on each table change;
     * deleting that favorite empties the list, so false follows.
     */
    public Flowable<Boolean> isFavorite(long gameId) {
        return dao.getFavoriteById(gameId)
                .map(list -> !list.isEmpty())
                .compose(RxDecor::async);
    }
}
