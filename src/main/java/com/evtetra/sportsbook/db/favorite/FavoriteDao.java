/*
 * Declares the favorites table operations. newInsert clears and then inserts, so the table ends
 * holding only the given favorites; getFavoriteById gives an empty list when the id is not stored.
 */
package com.evtetra.sportsbook.db.favorite;

import io.reactivex.Flowable;

import java.util.List;

public abstract class FavoriteDao {
    public abstract void insert(Favorite... favorites);

    public abstract void delete(Favorite... favorites);

    public void newInsert(Favorite... favorites) {
        clear();
        insert(favorites);
    }

    public abstract void clear();

    public abstract Flowable<List<Favorite>> getAll();

    public abstract Flowable<List<Favorite>> getFavoriteById(long id);
}
