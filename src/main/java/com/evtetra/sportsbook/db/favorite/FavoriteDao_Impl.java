/*
 * Implements the favorites DAO on a Room database, with prepared statements kept for the object's
 * life: insert-or-replace, delete by _id, and a shared delete-all. Each write runs in a
 * transaction that commits only when no exception escapes. Both reads return RxRoom Flowables that
 * run their query again whenever the favorites table changes, and map each row to a Favorite by
 * column name.
 */
package com.evtetra.sportsbook.db.favorite;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class FavoriteDao_Impl extends FavoriteDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfFavorite;

    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFavorite;

    private final SharedSQLiteStatement __preparedStmtOfClear;

    public FavoriteDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        __insertionAdapterOfFavorite = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE overwrites a row that clashes on a key instead of failing, so adding
                // a favorite again refreshes its timestamp.
                return "INSERT OR REPLACE INTO `favorites`(`_id`,`_timestamp`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object entity) {
                Favorite value = (Favorite) entity;
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.timestamp);
            }
        };
        __deletionAdapterOfFavorite = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `favorites` WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object entity) {
                // Rows are matched on id alone; the timestamp is ignored.
                stmt.bindLong(1, ((Favorite) entity).id);
            }
        };
        __preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM favorites";
                return _query;
            }
        };
    }

    @Override
    public void insert(Favorite... favorites) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfFavorite.insert(favorites);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(Favorite... favorites) {
        __db.beginTransaction();
        try {
            // Unlike the coupon DAO, the count of deleted rows is dropped, since this delete
            // returns void.
            __deletionAdapterOfFavorite.handleMultiple(favorites);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void newInsert(Favorite... favorites) {
        // The outer transaction makes the nested clear and insert join it; if insert throws, the
        // clear is rolled back as well, leaving the previous favorites in place.
        __db.beginTransaction();
        try {
            super.newInsert(favorites);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clear() {
        // Released in finally, so the shared statement goes back for reuse even when the delete
        // fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClear.release(_stmt);
        }
    }

    @Override
    public Flowable<List<Favorite>> getAll() {
        final String _sql = "SELECT * FROM favorites";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Naming the favorites table makes RxRoom call the callable again after each change to it,
        // so subscribers get a fresh list per change.
        return RxRoom.createFlowable(__db, new String[] {"favorites"}, new Callable<List<Favorite>>() {
            @Override
            public List<Favorite> call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
                    final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("_timestamp");
                    // getCount only sizes the list; an empty table yields an empty list, not null.
                    final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Favorite _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        _item = new Favorite(_tmpId,_tmpTimestamp);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releasing only in finalize keeps the statement usable for every run of the
                // Flowable.
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<List<Favorite>> getFavoriteById(long id) {
        // Returns every row whose _id matches the bound value, so an id that is not stored gives
        // an empty list.
        final String _sql = "SELECT * FROM favorites WHERE _id IS ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id is bound once, so every run of the query looks up that same id.
        _statement.bindLong(_argIndex, id);
        return RxRoom.createFlowable(__db, new String[] {"favorites"}, new Callable<List<Favorite>>() {
            @Override
            public List<Favorite> call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
                    final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("_timestamp");
                    final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Favorite _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        _item = new Favorite(_tmpId,_tmpTimestamp);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
