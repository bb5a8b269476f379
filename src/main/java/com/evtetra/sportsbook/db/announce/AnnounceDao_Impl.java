/*
 * Implements the announces DAO over a RoomDatabase. The constructor builds one insertion adapter,
 * one deletion adapter and one shared clear statement. Each writing method runs its statement
 * inside a transaction, and the two queries wrap a cursor-to-object mapper in an RxRoom Flowable.
 * Writes map each Announce field to a positional parameter, with booleans as 1 or 0 and missing
 * strings or times as NULL, and reads reverse that mapping column by column. Because the Flowables
 * observe the announces table, any insert, delete or clear made here makes them query again and
 * emit a new list.
 */
package com.evtetra.sportsbook.db.announce;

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

public class AnnounceDao_Impl extends AnnounceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAnnounce;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAnnounce;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Every statement built here is bound to this database and reused across calls instead of being
   * compiled per call.
   */
  public AnnounceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnnounce = new EntityInsertionAdapter<Announce>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the parameter indexes used in bind: 1 id, 2 kind, 3 dismissable,
        // 4 begins_on, 5 ends_on, 6 preview, 7 body, 8 is_read. REPLACE removes any row with the
        // same _id and writes every new value, including is_read, so a replacing object whose read
        // flag is false turns a stored true back to false.
        return "INSERT OR REPLACE INTO `announces`(`_id`,`kind`,`dismissable`,`begins_on`,`ends_on`,`preview`,`body`,`is_read`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Announce value) {
        stmt.bindLong(1, value.getId());
				// Null references are bound with bindNull because bindString and bindLong take
				// actual values; the same check repeats for each nullable column.
				if (value.getKind() == null) {
  					stmt.bindNull(2);
				} else {
  					stmt.bindString(2, value.getKind());
				}
        final int _tmp;
        // SQLite has no boolean type, so true becomes 1 and false 0; for example, a dismissable
        // announcement binds 1 at index 3.
        _tmp = value.isDismissable() ? 1 : 0;
        stmt.bindLong(3, _tmp);
				if (value.getBeginsOn() == null) {
  					stmt.bindNull(4);
				} else {
  					// The Long is unboxed only after the null check above, so a null beginsOn
  					// never reaches bindLong.
  					stmt.bindLong(4, value.getBeginsOn());
				}
				if (value.getEndsOn() == null) {
  					stmt.bindNull(5);
				} else {
  					stmt.bindLong(5, value.getEndsOn());
				}
				if (value.getPreview() == null) {
  					stmt.bindNull(6);
				} else {
  					stmt.bindString(6, value.getPreview());
				}
				if (value.getBody() == null) {
  					stmt.bindNull(7);
				} else {
  					stmt.bindString(7, value.getBody());
				}
        final int _tmp_1;
        _tmp_1 = value.isRead() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
      }
    };
    this.__deletionAdapterOfAnnounce = new EntityDeletionOrUpdateAdapter<Announce>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on the primary key alone, so the other fields of the passed object play
        // no part, and an id with no stored row deletes nothing.
        return "DELETE FROM `announces` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Announce value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM announces";
        return _query;
      }
    };
  }

  @Override
  public void insert(Announce... objects) {
    // One transaction per call makes a multi-object insert all-or-nothing: if a bind or insert
    // throws, setTransactionSuccessful is skipped and endTransaction rolls back every row of the
    // call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnnounce.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Announce... objects) {
    __db.beginTransaction();
    try {
      // handleMultiple binds each object's id in turn and runs the DELETE once per object, all
      // inside the same transaction.
      __deletionAdapterOfAnnounce.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to its slot even when the delete throws.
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
  public Flowable<List<Announce>> getAll() {
    final String _sql = "SELECT * FROM announces";
    // The query object is built once, with zero argument slots since the SQL has no placeholders,
    // and every re-run of the callable reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells RxRoom which tables to observe; any change to announces runs call
    // again and emits the new list.
    return RxRoom.createFlowable(__db, new String[]{"announces"}, new Callable<List<Announce>>() {
      @Override
      public List<Announce> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per run, before the loop, and a missing
          // column throws rather than reading the wrong cell.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfKind = _cursor.getColumnIndexOrThrow("kind");
          final int _cursorIndexOfDismissable = _cursor.getColumnIndexOrThrow("dismissable");
          final int _cursorIndexOfBeginsOn = _cursor.getColumnIndexOrThrow("begins_on");
          final int _cursorIndexOfEndsOn = _cursor.getColumnIndexOrThrow("ends_on");
          final int _cursorIndexOfPreview = _cursor.getColumnIndexOrThrow("preview");
          final int _cursorIndexOfBody = _cursor.getColumnIndexOrThrow("body");
          final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
          // The list is sized to the row count so it does not grow while it fills; an empty table
          // yields an empty list, not null.
          final List<Announce> _result = new ArrayList<Announce>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Announce _item;
            _item = new Announce();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            _item.setKind(_tmpKind);
            final boolean _tmpDismissable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDismissable);
            // Any nonzero stored value reads as true, so both 1 and 2 would give a dismissable
            // announcement.
            _tmpDismissable = _tmp != 0;
            _item.setDismissable(_tmpDismissable);
            final Long _tmpBeginsOn;
            // isNull is checked first because getLong cannot return null, so without this check a
            // missing start would come back as a number.
            if (_cursor.isNull(_cursorIndexOfBeginsOn)) {
              _tmpBeginsOn = null;
            } else {
              _tmpBeginsOn = _cursor.getLong(_cursorIndexOfBeginsOn);
            }
            _item.setBeginsOn(_tmpBeginsOn);
            final Long _tmpEndsOn;
            if (_cursor.isNull(_cursorIndexOfEndsOn)) {
              _tmpEndsOn = null;
            } else {
              _tmpEndsOn = _cursor.getLong(_cursorIndexOfEndsOn);
            }
            _item.setEndsOn(_tmpEndsOn);
            final String _tmpPreview;
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            _item.setPreview(_tmpPreview);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            _item.setBody(_tmpBody);
            final boolean _tmpIsRead;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_1 != 0;
            _item.setIsRead(_tmpIsRead);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when the callable is finalized, because each re-run of
        // call needs the same statement.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<Announce>> getAnnounceById(long id) {
    final String _sql = "SELECT * FROM announces WHERE _id IS ?";
    // The SQL has one placeholder, so the query is acquired with one slot, and the id is bound at
    // index 1 before the Flowable exists; the binding stays on the statement, so each re-run
    // queries the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createFlowable(__db, new String[]{"announces"}, new Callable<List<Announce>>() {
      @Override
      public List<Announce> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfKind = _cursor.getColumnIndexOrThrow("kind");
          final int _cursorIndexOfDismissable = _cursor.getColumnIndexOrThrow("dismissable");
          final int _cursorIndexOfBeginsOn = _cursor.getColumnIndexOrThrow("begins_on");
          final int _cursorIndexOfEndsOn = _cursor.getColumnIndexOrThrow("ends_on");
          final int _cursorIndexOfPreview = _cursor.getColumnIndexOrThrow("preview");
          final int _cursorIndexOfBody = _cursor.getColumnIndexOrThrow("body");
          final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("is_read");
          // An unknown id emits an empty list rather than an error.
          final List<Announce> _result = new ArrayList<Announce>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Announce _item;
            _item = new Announce();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            _item.setKind(_tmpKind);
            final boolean _tmpDismissable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDismissable);
            _tmpDismissable = _tmp != 0;
            _item.setDismissable(_tmpDismissable);
            final Long _tmpBeginsOn;
            if (_cursor.isNull(_cursorIndexOfBeginsOn)) {
              _tmpBeginsOn = null;
            } else {
              _tmpBeginsOn = _cursor.getLong(_cursorIndexOfBeginsOn);
            }
            _item.setBeginsOn(_tmpBeginsOn);
            final Long _tmpEndsOn;
            if (_cursor.isNull(_cursorIndexOfEndsOn)) {
              _tmpEndsOn = null;
            } else {
              _tmpEndsOn = _cursor.getLong(_cursorIndexOfEndsOn);
            }
            _item.setEndsOn(_tmpEndsOn);
            final String _tmpPreview;
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            _item.setPreview(_tmpPreview);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            _item.setBody(_tmpBody);
            final boolean _tmpIsRead;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_1 != 0;
            _item.setIsRead(_tmpIsRead);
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
