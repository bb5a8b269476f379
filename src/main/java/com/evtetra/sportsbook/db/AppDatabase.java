/*
 * Declares the Room database with its four tables and their DAO accessors, and hands out one
 * instance per process. getInstance builds the database once through buildDatabase, which
 * registers every migration from version 1 to 5. Room can then bring an older file on disk up to
 * date one version at a time. The table name constants are shared by the migration SQL, so the
 * names there match the tables.
 */
package com.evtetra.sportsbook.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.migration.Migration;
import android.content.Context;

import com.evtetra.sportsbook.db.announce.AnnounceDao;
import com.evtetra.sportsbook.db.chat.ChatDao;
import com.evtetra.sportsbook.db.coupon.CouponDao;
import com.evtetra.sportsbook.db.favorite.FavoriteDao;

public abstract class AppDatabase extends RoomDatabase {

    public static final String FAVORITE_TABLE = "favorites";
    public static final String COUPON_TABLE = "coupons";
    public static final String ANNOUNCE_TABLE = "announces";
    public static final String RATED_MESSAGE_TABLE = "messages";

    /**
     * volatile lets a thread that skips the lock still see a fully built instance under
     * double-checked locking.
     */
    private static volatile AppDatabase instance;

    public abstract CouponDao getCouponDao();
    public abstract FavoriteDao getFavoriteDao();
    public abstract AnnounceDao getAnnounceDao();
    public abstract ChatDao getRatedMessageDao();

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {

            synchronized (AppDatabase.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from building two databases.
                if (instance == null) {
                    instance = buildDatabase(context.getApplicationContext());
                }
            }
        }

        return instance;
    }

    // Builds the database configuration with all migrations and instantiates the generated implementation
    private static AppDatabase buildDatabase(Context context) {
        if ("app_database".trim().length() == 0) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        // Migrations run in sequence from the file's stored version. A version 2 file runs 2→3,
        // then 3→4, then 4→5.
        return Room.databaseBuilder(context, AppDatabase.class, "app_database")
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5)
                .build();
    }

    protected static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // The column names, types and NOT NULL flags must match what
            // AppDatabase_Impl.validateMigration expects for announces, or opening the migrated
            // database throws IllegalStateException.
            database.execSQL("CREATE TABLE IF NOT EXISTS `" + ANNOUNCE_TABLE + "` (`_id` INTEGER NOT NULL, "
                    + "`kind` TEXT, `dismissable` INTEGER NOT NULL, "
                    + "`begins_on` INTEGER, "
                    + "`ends_on` INTEGER, "
                    + "`preview` TEXT, "
                    + "`body` TEXT, "
                    + "`is_read` INTEGER NOT NULL, "
                    + "PRIMARY KEY(`_id`))");
        }
    };

    protected static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `" + RATED_MESSAGE_TABLE + "` (`_id` TEXT NOT NULL, `is_Rated` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        }
    };

    protected static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // SQLite needs a default to add a NOT NULL column to a table that already has rows, so
            // existing coupons get is_from_banner = 0.
            database.execSQL("ALTER TABLE `" + COUPON_TABLE + "` ADD COLUMN `is_from_banner` INTEGER NOT NULL DEFAULT 0");
        }
    };

    protected static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // This step changes no schema. It empties all four tables, so an upgraded install
            // starts without saved favorites, coupons, rated messages or announces.
            database.execSQL("DELETE FROM `" + FAVORITE_TABLE + "`");

            database.execSQL("DELETE FROM `" + COUPON_TABLE + "`");

            database.execSQL("DELETE FROM `" + RATED_MESSAGE_TABLE + "`");

            database.execSQL("DELETE FROM `" + ANNOUNCE_TABLE + "`");
        }
    };
}
