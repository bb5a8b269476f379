/*
 * Implements AppDatabase for Room. It supplies the open-helper callback that creates, drops and
 * checks the four tables at schema version 5. It also registers those tables for change tracking,
 * can empty them on demand, and lazily creates one DAO of each kind bound to this database. On a
 * fresh file, createAllTables builds the version 5 schema directly. On an older file, the
 * migrations from AppDatabase run first, and validateMigration then reads each table back and
 * throws if its shape differs from the expected one. The identity hash written to
 * room_master_table is the same string passed to RoomOpenHelper, so RoomOpenHelper can later
 * detect a schema mismatch on open.
 */
package com.evtetra.sportsbook.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;
import android.content.Context;

import com.evtetra.sportsbook.db.announce.AnnounceDao;
import com.evtetra.sportsbook.db.announce.AnnounceDao_Impl;
import com.evtetra.sportsbook.db.chat.ChatDao;
import com.evtetra.sportsbook.db.chat.ChatDao_Impl;
import com.evtetra.sportsbook.db.coupon.CouponDao;
import com.evtetra.sportsbook.db.coupon.CouponDao_Impl;
import com.evtetra.sportsbook.db.favorite.FavoriteDao;
import com.evtetra.sportsbook.db.favorite.FavoriteDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

public class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field is volatile so its getter can return it without locking once another thread has
   * set it.
   */
  private volatile CouponDao _couponDao;

  private volatile FavoriteDao _favoriteDao;

  private volatile AnnounceDao _announceDao;

  private volatile ChatDao _chatDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version passed here must equal the last migration target in AppDatabase, which is 5.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only when no database file exists, so no migrations apply. This coupons table
        // already has is_from_banner, which MIGRATION_3_4 adds for older files.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `coupons` (`_id` INTEGER NOT NULL, `_timestamp` INTEGER NOT NULL, `is_from_banner` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`_id` INTEGER NOT NULL, `_timestamp` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`_id` TEXT NOT NULL, `is_Rated` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `announces` (`_id` INTEGER NOT NULL, `kind` TEXT, `dismissable` INTEGER NOT NULL, `begins_on` INTEGER, `ends_on` INTEGER, `preview` TEXT, `body` TEXT, `is_read` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // Writes the same hash string that is passed to RoomOpenHelper below, so a later open can
        // compare the two.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"0348b6769b43c02872433b3a03affd9e\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the four entity tables and leaves room_master_table in place.
        _db.execSQL("DROP TABLE IF EXISTS `coupons`");
        _db.execSQL("DROP TABLE IF EXISTS `favorites`");
        _db.execSQL("DROP TABLE IF EXISTS `messages`");
        _db.execSQL("DROP TABLE IF EXISTS `announces`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no RoomDatabase.Callback was registered, so the loop is guarded.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored and the invalidation tracker is set up before the registered
        // callbacks run, so a callback that queries already has tracking in place.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The TableInfo.Column arguments are name, type, not-null flag and primary key position.
        // Here _id is NOT NULL and is the first key column, while a position of 0 marks a column
        // outside the key.
        final HashMap<String, TableInfo.Column> _columnsCoupons = new HashMap<String, TableInfo.Column>(3);
        _columnsCoupons.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsCoupons.put("_timestamp", new TableInfo.Column("_timestamp", "INTEGER", true, 0));
        _columnsCoupons.put("is_from_banner", new TableInfo.Column("is_from_banner", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoupons = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoupons = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoupons = new TableInfo("coupons", _columnsCoupons, _foreignKeysCoupons, _indicesCoupons);
        // TableInfo.read inspects the real table, and equals compares its columns, foreign keys
        // and indices. If MIGRATION_3_4 left out is_from_banner, for example, _existingCoupons
        // would lack that column and opening the database would throw here.
        final TableInfo _existingCoupons = TableInfo.read(_db, "coupons");
        if (! _infoCoupons.equals(_existingCoupons)) {
          throw new IllegalStateException("Migration didn't properly handle coupons(com.evtetra.sportsbook.db.coupon.Coupon).\n"
                  + " Expected:\n" + _infoCoupons + "\n"
                  + " Found:\n" + _existingCoupons);
        }
        final HashMap<String, TableInfo.Column> _columnsFavorites = new HashMap<String, TableInfo.Column>(2);
        _columnsFavorites.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsFavorites.put("_timestamp", new TableInfo.Column("_timestamp", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavorites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavorites = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavorites = new TableInfo("favorites", _columnsFavorites, _foreignKeysFavorites, _indicesFavorites);
        final TableInfo _existingFavorites = TableInfo.read(_db, "favorites");
        if (! _infoFavorites.equals(_existingFavorites)) {
          throw new IllegalStateException("Migration didn't properly handle favorites(com.evtetra.sportsbook.db.favorite.Favorite).\n"
                  + " Expected:\n" + _infoFavorites + "\n"
                  + " Found:\n" + _existingFavorites);
        }
        final HashMap<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(2);
        _columnsMessages.put("_id", new TableInfo.Column("_id", "TEXT", true, 1));
        _columnsMessages.put("is_Rated", new TableInfo.Column("is_Rated", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessages = new TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final TableInfo _existingMessages = TableInfo.read(_db, "messages");
        if (! _infoMessages.equals(_existingMessages)) {
          throw new IllegalStateException("Migration didn't properly handle messages(com.evtetra.sportsbook.db.chat.RatedMessage).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        final HashMap<String, TableInfo.Column> _columnsAnnounces = new HashMap<String, TableInfo.Column>(8);
        _columnsAnnounces.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        // kind, begins_on, ends_on, preview and body are expected to be nullable (false), matching
        // the columns that MIGRATION_1_2 creates without NOT NULL.
        _columnsAnnounces.put("kind", new TableInfo.Column("kind", "TEXT", false, 0));
        _columnsAnnounces.put("dismissable", new TableInfo.Column("dismissable", "INTEGER", true, 0));
        _columnsAnnounces.put("begins_on", new TableInfo.Column("begins_on", "INTEGER", false, 0));
        _columnsAnnounces.put("ends_on", new TableInfo.Column("ends_on", "INTEGER", false, 0));
        _columnsAnnounces.put("preview", new TableInfo.Column("preview", "TEXT", false, 0));
        _columnsAnnounces.put("body", new TableInfo.Column("body", "TEXT", false, 0));
        _columnsAnnounces.put("is_read", new TableInfo.Column("is_read", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnnounces = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnnounces = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnnounces = new TableInfo("announces", _columnsAnnounces, _foreignKeysAnnounces, _indicesAnnounces);
        final TableInfo _existingAnnounces = TableInfo.read(_db, "announces");
        if (! _infoAnnounces.equals(_existingAnnounces)) {
          throw new IllegalStateException("Migration didn't properly handle announces(com.evtetra.sportsbook.db.announce.Announce).\n"
                  + " Expected:\n" + _infoAnnounces + "\n"
                  + " Found:\n" + _existingAnnounces);
        }
      }
    }, "0348b6769b43c02872433b3a03affd9e");
    final Context _context = configuration.context;
    // Configuration.Builder.build() checks the context and the callback for null.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory builds the actual SQLite helper from this name and callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Listing the four tables lets writes to them notify observers registered with the
    // invalidation tracker.
    return new InvalidationTracker(this, "coupons","favorites","messages","announces");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `coupons`");
      _db.execSQL("DELETE FROM `favorites`");
      _db.execSQL("DELETE FROM `messages`");
      _db.execSQL("DELETE FROM `announces`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends, to copy the write-ahead log back into the
      // main file. VACUUM cannot run inside a transaction, so it is skipped if a caller's outer
      // transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CouponDao getCouponDao() {
    if (_couponDao != null) {
      return _couponDao;
    } else {
      // All four DAO getters lock on this, and the second null check inside the lock keeps a
      // single DAO per database.
      synchronized(this) {
        if(_couponDao == null) {
          _couponDao = new CouponDao_Impl(this);
        }
        return _couponDao;
      }
    }
  }

  @Override
  public FavoriteDao getFavoriteDao() {
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
        return _favoriteDao;
      }
    }
  }

  @Override
  public AnnounceDao getAnnounceDao() {
    if (_announceDao != null) {
      return _announceDao;
    } else {
      synchronized(this) {
        if(_announceDao == null) {
          _announceDao = new AnnounceDao_Impl(this);
        }
        return _announceDao;
      }
    }
  }

  @Override
  public ChatDao getRatedMessageDao() {
    if (_chatDao != null) {
      return _chatDao;
    } else {
      synchronized(this) {
        if(_chatDao == null) {
          _chatDao = new ChatDao_Impl(this);
        }
        return _chatDao;
      }
    }
  }
}
