/*
 * Implements the chat DAO over two columns, the string _id and the is_Rated flag. Writes go
 * through adapters and a shared statement built in the constructor, and each write runs inside a
 * transaction. getAll passes each cursor row straight into the RatedMessage constructor, since the
 * entity has no setters. The Flowable observes the messages table, so every write made here makes
 * it emit a fresh list.
 */
package com.evtetra.sportsbook.db.chat;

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

@SuppressWarnings({"unchecked", "deprecation"})
public class ChatDao_Impl extends ChatDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfRatedMessage;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRatedMessage;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ChatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRatedMessage = new EntityInsertionAdapter<RatedMessage>(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the message id and parameter 2 the rated flag. REPLACE removes any row
        // with the same id, so inserting a message again with rated false turns a stored true back
        // to false.
        return "INSERT OR REPLACE INTO `messages`(`_id`,`is_Rated`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RatedMessage value) {
        // A null id is bound as SQL NULL instead of being passed to bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final int _tmp;
        // Stored as 1 for rated and 0 otherwise.
        _tmp = value.isRated() ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
    this.__deletionAdapterOfRatedMessage = new EntityDeletionOrUpdateAdapter<RatedMessage>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone, so the object's rated value plays no part in deletion.
        return "DELETE FROM `messages` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RatedMessage value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM messages";
        return _query;
      }
    };
  }

  @Override
  public void insert(RatedMessage... objects) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfRatedMessage.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(RatedMessage... objects) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfRatedMessage.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // The statement is acquired before the transaction and released after it in finally, so it is
    // returned even when the delete fails.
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
  public Flowable<List<RatedMessage>> getAll() {
    final String _sql = "SELECT * FROM messages";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Because messages is observed, call runs again after any insert, delete or clear on that
    // table.
    return RxRoom.createFlowable(__db, new String[]{"messages"}, new Callable<List<RatedMessage>>() {
      @Override
      public List<RatedMessage> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfRated = _cursor.getColumnIndexOrThrow("is_Rated");
          final List<RatedMessage> _result = new ArrayList<RatedMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RatedMessage _item;
            final String _tmpId;
						_tmpId = _cursor.getString(_cursorIndexOfId);
            final boolean _tmpRated;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRated);
            // Any nonzero stored value counts as rated.
            _tmpRated = _tmp != 0;
            // Both values are read first and passed in constructor order, id then rated, because
            // RatedMessage has no setters to fill after creation.
            _item = new RatedMessage(_tmpId,_tmpRated);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only once the callable is finalized, because re-runs reuse
        // it.
        _statement.release();
      }
    });
  }
}
