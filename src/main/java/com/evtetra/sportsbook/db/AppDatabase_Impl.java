package com.evtetra.sportsbook.db;

import android.arch.persistence.a.c;
import android.arch.persistence.room.d;
import android.arch.persistence.room.g;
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

/**
 * Implementation the database class loads by its "_Impl" name; table definitions here must match
 * the migrations exactly.
 */
public class AppDatabase_Impl extends AppDatabase {
  private volatile CouponDao _couponDao;

  private volatile FavoriteDao _favoriteDao;

  private volatile AnnounceDao _announceDao;

  private volatile ChatDao _chatDao;

  @Override
  protected c createOpenHelper(android.arch.persistence.room.a_2 configuration) {
    final g _openCallback = new g(configuration, new g.a_2() {
      @Override
      public void b(android.arch.persistence.a.b _db) {
        _db.c("CREATE TABLE IF NOT EXISTS `coupons` (`_id` INTEGER NOT NULL, `_timestamp` INTEGER NOT NULL, `is_from_banner` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        _db.c("CREATE TABLE IF NOT EXISTS `favorites` (`_id` INTEGER NOT NULL, `_timestamp` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        _db.c("CREATE TABLE IF NOT EXISTS `messages` (`_id` TEXT NOT NULL, `is_Rated` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        _db.c("CREATE TABLE IF NOT EXISTS `announces` (`_id` INTEGER NOT NULL, `kind` TEXT, `dismissable` INTEGER NOT NULL, `begins_on` INTEGER, `ends_on` INTEGER, `preview` TEXT, `body` TEXT, `is_read` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        _db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash; it must equal the hash passed to the open callback
        // below, or opening fails on the identity check.
        _db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"0348b6769b43c02872433b3a03affd9e\")");
      }

      @Override
      public void a(android.arch.persistence.a.b _db) {
        _db.c("DROP TABLE IF EXISTS `coupons`");
        _db.c("DROP TABLE IF EXISTS `favorites`");
        _db.c("DROP TABLE IF EXISTS `messages`");
        _db.c("DROP TABLE IF EXISTS `announces`");
      }

      @Override
      protected void a() {
        if (AppDatabase_Impl.this.b != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.b.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.b.get(_i);
          }
        }
      }

      @Override
      public void c(android.arch.persistence.a.b _db) {
        // The database reference is kept before invalidation tracking starts, as the tracker works
        // on this open connection.
        AppDatabase_Impl.this.a = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.b != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.b.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.b.get(_i);
          }
        }
      }

      @Override
      protected void d(android.arch.persistence.a.b _db) {
        final HashMap<String, android.arch.persistence.room.b.a_2.a_3> _columnsCoupons = new HashMap<String, android.arch.persistence.room.b.a_2.a_3>(3);
        // The last argument is the primary-key position: 1 marks the key, 0 an ordinary column.
        _columnsCoupons.put("_id", new android.arch.persistence.room.b.a_2.a_3("_id", "INTEGER", true, 1));
        _columnsCoupons.put("_timestamp", new android.arch.persistence.room.b.a_2.a_3("_timestamp", "INTEGER", true, 0));
        _columnsCoupons.put("is_from_banner", new android.arch.persistence.room.b.a_2.a_3("is_from_banner", "INTEGER", true, 0));
        final HashSet<android.arch.persistence.room.b.a_2.b> _foreignKeysCoupons = new HashSet<android.arch.persistence.room.b.a_2.b>(0);
        final HashSet<android.arch.persistence.room.b.a_2.d> _indicesCoupons = new HashSet<android.arch.persistence.room.b.a_2.d>(0);
        final android.arch.persistence.room.b.a_2 _infoCoupons = new android.arch.persistence.room.b.a_2("coupons", _columnsCoupons, _foreignKeysCoupons, _indicesCoupons);
        final android.arch.persistence.room.b.a_2 _existingCoupons = android.arch.persistence.room.b.a_2.a(_db, "coupons");
        if (! _infoCoupons.equals(_existingCoupons)) {
          throw new IllegalStateException("Migration didn't properly handle coupons(com.evtetra.sportsbook.db.coupon.Coupon).\n"
                  + " Expected:\n" + _infoCoupons + "\n"
                  + " Found:\n" + _existingCoupons);
        }
        final HashMap<String, android.arch.persistence.room.b.a_2.a_3> _columnsFavorites = new HashMap<String, android.arch.persistence.room.b.a_2.a_3>(2);
        _columnsFavorites.put("_id", new android.arch.persistence.room.b.a_2.a_3("_id", "INTEGER", true, 1));
        _columnsFavorites.put("_timestamp", new android.arch.persistence.room.b.a_2.a_3("_timestamp", "INTEGER", true, 0));
        final HashSet<android.arch.persistence.room.b.a_2.b> _foreignKeysFavorites = new HashSet<android.arch.persistence.room.b.a_2.b>(0);
        final HashSet<android.arch.persistence.room.b.a_2.d> _indicesFavorites = new HashSet<android.arch.persistence.room.b.a_2.d>(0);
        final android.arch.persistence.room.b.a_2 _infoFavorites = new android.arch.persistence.room.b.a_2("favorites", _columnsFavorites, _foreignKeysFavorites, _indicesFavorites);
        final android.arch.persistence.room.b.a_2 _existingFavorites = android.arch.persistence.room.b.a_2.a(_db, "favorites");
        if (! _infoFavorites.equals(_existingFavorites)) {
          throw new IllegalStateException("Migration didn't properly handle favorites(com.evtetra.sportsbook.db.favorite.Favorite).\n"
                  + " Expected:\n" + _infoFavorites + "\n"
                  + " Found:\n" + _existingFavorites);
        }
        final HashMap<String, android.arch.persistence.room.b.a_2.a_3> _columnsMessages = new HashMap<String, android.arch.persistence.room.b.a_2.a_3>(2);
        _columnsMessages.put("_id", new android.arch.persistence.room.b.a_2.a_3("_id", "TEXT", true, 1));
        _columnsMessages.put("is_Rated", new android.arch.persistence.room.b.a_2.a_3("is_Rated", "INTEGER", true, 0));
        final HashSet<android.arch.persistence.room.b.a_2.b> _foreignKeysMessages = new HashSet<android.arch.persistence.room.b.a_2.b>(0);
        final HashSet<android.arch.persistence.room.b.a_2.d> _indicesMessages = new HashSet<android.arch.persistence.room.b.a_2.d>(0);
        final android.arch.persistence.room.b.a_2 _infoMessages = new android.arch.persistence.room.b.a_2("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final android.arch.persistence.room.b.a_2 _existingMessages = android.arch.persistence.room.b.a_2.a(_db, "messages");
        if (! _infoMessages.equals(_existingMessages)) {
          throw new IllegalStateException("Migration didn't properly handle messages(com.evtetra.sportsbook.db.chat.RatedMessage).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        final HashMap<String, android.arch.persistence.room.b.a_2.a_3> _columnsAnnounces = new HashMap<String, android.arch.persistence.room.b.a_2.a_3>(8);
        _columnsAnnounces.put("_id", new android.arch.persistence.room.b.a_2.a_3("_id", "INTEGER", true, 1));
        // Nullable columns are passed false; they must stay nullable in MIGRATION_1_2 as well or
        // this check fails.
        _columnsAnnounces.put("kind", new android.arch.persistence.room.b.a_2.a_3("kind", "TEXT", false, 0));
        _columnsAnnounces.put("dismissable", new android.arch.persistence.room.b.a_2.a_3("dismissable", "INTEGER", true, 0));
        _columnsAnnounces.put("begins_on", new android.arch.persistence.room.b.a_2.a_3("begins_on", "INTEGER", false, 0));
        _columnsAnnounces.put("ends_on", new android.arch.persistence.room.b.a_2.a_3("ends_on", "INTEGER", false, 0));
        _columnsAnnounces.put("preview", new android.arch.persistence.room.b.a_2.a_3("preview", "TEXT", false, 0));
        _columnsAnnounces.put("body", new android.arch.persistence.room.b.a_2.a_3("body", "TEXT", false, 0));
        _columnsAnnounces.put("is_read", new android.arch.persistence.room.b.a_2.a_3("is_read", "INTEGER", true, 0));
        final HashSet<android.arch.persistence.room.b.a_2.b> _foreignKeysAnnounces = new HashSet<android.arch.persistence.room.b.a_2.b>(0);
        final HashSet<android.arch.persistence.room.b.a_2.d> _indicesAnnounces = new HashSet<android.arch.persistence.room.b.a_2.d>(0);
        final android.arch.persistence.room.b.a_2 _infoAnnounces = new android.arch.persistence.room.b.a_2("announces", _columnsAnnounces, _foreignKeysAnnounces, _indicesAnnounces);
        final android.arch.persistence.room.b.a_2 _existingAnnounces = android.arch.persistence.room.b.a_2.a(_db, "announces");
        if (! _infoAnnounces.equals(_existingAnnounces)) {
          throw new IllegalStateException("Migration didn't properly handle announces(com.evtetra.sportsbook.db.announce.Announce).\n"
                  + " Expected:\n" + _infoAnnounces + "\n"
                  + " Found:\n" + _existingAnnounces);
        }
      }
    }, "0348b6769b43c02872433b3a03affd9e");
    final Context _context = configuration.b;
    // Only the context copied from the configuration is checked here; a null context makes the
    // second check throw.
    final c.b.a_2 _sqliteConfigBuilder = new c.b.a_2(_context);
    _sqliteConfigBuilder.b = configuration.c;
    _sqliteConfigBuilder.c = _openCallback;
    if (_sqliteConfigBuilder.c == null) {
      throw new IllegalArgumentException("Must set a callback to create the configuration.");
    }
    if (_sqliteConfigBuilder.a == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    final c.b _sqliteConfig = new c.b(_sqliteConfigBuilder.a, _sqliteConfigBuilder.b, _sqliteConfigBuilder.c);
    final c _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected d createInvalidationTracker() {
    // Table names watched for changes; a new table needs adding here for observers to be told of
    // its writes.
    return new d(this, "coupons","favorites","messages","announces");
  }

  /**
   * Double-checked lazy creation: the volatile field lets later calls skip the lock, and the check
   * inside the lock stops two threads each making a DAO.
   */
  @Override
  public CouponDao getCouponDao() {
    if (_couponDao != null) {
      return _couponDao;
    } else {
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
