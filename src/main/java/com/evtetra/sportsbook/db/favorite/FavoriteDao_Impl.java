package com.evtetra.sportsbook.db.favorite;

import android.arch.persistence.room.b_2;
import android.arch.persistence.room.c;
import android.arch.persistence.room.h;
import android.arch.persistence.room.i;
import android.arch.persistence.room.j;
import android.database.Cursor;

import io.reactivex.h_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class FavoriteDao_Impl extends FavoriteDao {
    /**
     * Room-generated DAO for the favorites table.
     */
    private final android.arch.persistence.room.f __db;

    private final c __insertionAdapterOfFavorite;

    private final b_2 __deletionAdapterOfFavorite;

    private final j __preparedStmtOfClear;

    public FavoriteDao_Impl(android.arch.persistence.room.f __db) {
        this.__db = __db;
        // INSERT OR REPLACE makes re-adding a favorite overwrite its timestamp instead of failing
        // on the duplicate id.
        __insertionAdapterOfFavorite = new c(__db) {
            @Override
            public String a() {
                return "INSERT OR REPLACE INTO `favorites`(`_id`,`_timestamp`) VALUES (?,?)";
            }

            @Override
            public void a(android.arch.persistence.a.f stmt, Object entity) {
                Favorite value = (Favorite) entity;
                stmt.a(1, value.id);
                stmt.a(2, value.timestamp);
            }
        };
        __deletionAdapterOfFavorite = new b_2(__db) {
            @Override
            public String a() {
                return "DELETE FROM `favorites` WHERE `_id` = ?";
            }

            @Override
            public void a(android.arch.persistence.a.f stmt, Object entity) {
                stmt.a(1, ((Favorite) entity).id);
            }
        };
        __preparedStmtOfClear = new j(__db) {
            @Override
            public String a() {
                final String _query = "DELETE FROM favorites";
                return _query;
            }
        };
    }

    @Override
    public void insert(Favorite... favorites) {
        // The batch is inserted atomically; an exception rolls back every row in it.
        __db.beginTransaction();
        try {
            __insertionAdapterOfFavorite.a(favorites);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(Favorite... favorites) {
        __db.beginTransaction();
        try {
            __deletionAdapterOfFavorite.a(favorites);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Wrapping the base method makes the clear and the insert commit together or not at all.
     */
    @Override
    public void newInsert(Favorite... favorites) {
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
        // The shared clear statement is acquired before the transaction and always released in
        // finally so it can be reused.
        final android.arch.persistence.a.f _stmt = __preparedStmtOfClear.b();
        __db.beginTransaction();
        try {
            _stmt.a();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClear.a(_stmt);
        }
    }

    @Override
    public h_2<List<Favorite>> getAll() {
        final String _sql = "SELECT * FROM favorites";
        final h _statement = h.a(_sql, 0);
        // Live query: it emits again each time the favorites table changes.
        return i.a(__db, new String[] {"favorites"}, new Callable<List<Favorite>>() {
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

            // Releases the statement when the callable is collected, as the query may run many
            // times before that.
            @Override
            protected void finalize() {
                _statement.b();
            }
        });
    }

    /**
     * Produces a list of zero or one rows, since _id is the key replaced on insert; an empty list
     * means the game is not a favorite.
     */
    @Override
    public h_2<List<Favorite>> getFavoriteById(long id) {
        final String _sql = "SELECT * FROM favorites WHERE _id IS ?";
        final h _statement = h.a(_sql, 1);
        int _argIndex = 1;
        // The id is bound once here, so every re-run of this live query uses the same id.
        _statement.a(_argIndex, id);
        return i.a(__db, new String[] {"favorites"}, new Callable<List<Favorite>>() {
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

            // Frees the bound statement once the stream's callable is collected.
            @Override
            protected void finalize() {
                _statement.b();
            }
        });
    }
}
