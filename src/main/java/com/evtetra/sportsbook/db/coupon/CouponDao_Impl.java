/*
 * Implements the coupon DAO on a Room database. Writes use prepared statements kept for the
 * object's life: insert-or-replace, delete by _id, and a shared delete-all. Each write runs in a
 * transaction that commits only when no exception escapes. getAll returns an RxRoom Flowable that
 * runs the query again whenever the coupons table changes.
 */
package com.evtetra.sportsbook.db.coupon;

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
public class CouponDao_Impl extends CouponDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfCoupon;

    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCoupon;

    private final SharedSQLiteStatement __preparedStmtOfClear;

    public CouponDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        __insertionAdapterOfCoupon = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE overwrites a row that clashes on a key instead of failing, so
                // inserting a coupon again updates its timestamp and banner flag.
                return "INSERT OR REPLACE INTO `coupons`(`_id`,`_timestamp`,`is_from_banner`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object entity) {
                Coupon value = (Coupon) entity;
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.timestamp);
                final int _tmp;
                // SQLite has no boolean type, so the flag is stored as 1 or 0, and getAll reads
                // any nonzero value back as true.
                _tmp = value.isFromBanner() ? 1 : 0;
                stmt.bindLong(3, _tmp);
            }
        };
        __deletionAdapterOfCoupon = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                // Only the id is bound, so the passed coupon's other fields play no part in which
                // row is removed.
                return "DELETE FROM `coupons` WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object entity) {
                stmt.bindLong(1, ((Coupon) entity).id);
            }
        };
        __preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM coupons";
                return _query;
            }
        };
    }

    @Override
    public void insert(Coupon... coupons) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfCoupon.insert(coupons);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(Coupon... coupon) {
        int _total = 0;
        __db.beginTransaction();
        try {
            // handleMultiple returns how many rows went; ids with no row add nothing, so the total
            // can be lower than the number of coupons passed.
            _total += __deletionAdapterOfCoupon.handleMultiple(coupon);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void newInsert(Coupon... coupons) {
        // The outer transaction makes the nested ones in clear and insert join it: if insert
        // throws, setTransactionSuccessful is skipped and the clear is rolled back too, leaving
        // the old rows in place.
        __db.beginTransaction();
        try {
            super.newInsert(coupons);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clear() {
        // The shared statement is acquired before the transaction and released in finally, so it
        // is returned for reuse even when the delete fails.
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
    public Flowable<List<Coupon>> getAll() {
        final String _sql = "SELECT * FROM coupons";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Naming the coupons table makes RxRoom call the callable again after each change to it,
        // so subscribers get a fresh list per change.
        return RxRoom.createFlowable(__db, new String[] {"coupons"}, new Callable<List<Coupon>>() {
            @Override
            public List<Coupon> call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Columns are found by name, so column order does not matter; a missing column
                    // throws.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
                    final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("_timestamp");
                    final int _cursorIndexOfIsFromBanner = _cursor.getColumnIndexOrThrow("is_from_banner");
                    final List<Coupon> _result = new ArrayList<Coupon>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Coupon _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final boolean _tmpIsFromBanner;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsFromBanner);
                        _tmpIsFromBanner = _tmp != 0;
                        _item = new Coupon(_tmpId,_tmpTimestamp,_tmpIsFromBanner);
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
}
