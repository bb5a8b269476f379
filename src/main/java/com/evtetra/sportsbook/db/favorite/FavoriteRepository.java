package com.evtetra.sportsbook.db.favorite;

import android.annotation.SuppressLint;

import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.util.Logger;

import io.reactivex.b_2;
import io.reactivex.d.b.a_2;
import io.reactivex.h_2;
import io.reactivex.l;

import java.util.List;

/**
 * Runs favorite DAO operations off the caller's thread through RxDecor::async.
 */
public class FavoriteRepository {
    final FavoriteDao dao;

    public FavoriteRepository(FavoriteDao dao) {
        this.dao = dao;
    }

    public h_2<List<Favorite>> getAll() {
        return dao.getAll()
                .a((l<?, ?>) RxDecor::async);
    }

    /**
     * Lazy: the insert happens only when the returned completable is subscribed.
     */
    public b_2 insert(final Favorite... favorites) {
        return b_2.a(new FavoriteInsertTask(this, favorites))
                .a(RxDecor::async);
    }

    public b_2 newInsert(final Favorite... favorites) {
        return b_2.a(new FavoriteNewInsertTask(this, favorites))
                .a(RxDecor::async);
    }

    public b_2 delete(final Favorite... favorites) {
        return b_2.a(new FavoriteDeleteTask(this, favorites))
                .a(RxDecor::async);
    }

    /**
     * Subscribes internally and logs errors; the caller gets no completion signal.
     */
    @SuppressLint("CheckResult")
    public void clearFavorites() {
        b_2.a(new FavoriteClearTask(this))
                .a(RxDecor::async)
                .a(a_2.c, Logger::e);
    }

    /**
     * Emits true or false for the game and emits again whenever the favorites table changes.
     */
    public h_2<Boolean> isFavorite(long gameId) {
        return dao.getFavoriteById(gameId)
                .c(list -> !list.isEmpty())
                .a((l<?, ?>) RxDecor::async);
    }
}
