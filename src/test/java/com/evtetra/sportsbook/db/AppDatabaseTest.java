/*
 * Tests AppDatabase under Robolectric: round trips through the coupon, favorite, announce and
 * rated-message DAOs, and the upgrade from a hand-built version-one file. The static instance is
 * dropped before and after each test, so getInstance builds a fresh database every time. Writes go
 * through a single worker thread and are awaited. Reads block on the first emission of the DAOs'
 * Flowables on the test thread, and run only after the writes have finished.
 */
package com.evtetra.sportsbook.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.evtetra.sportsbook.db.announce.Announce;
import com.evtetra.sportsbook.db.chat.RatedMessage;
import com.evtetra.sportsbook.db.coupon.Coupon;
import com.evtetra.sportsbook.db.favorite.Favorite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    /**
     * One thread, so writes submitted in sequence also run in that order. JUnit makes a new test
     * object per method, so each test gets its own executor, which tearDown stops.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Resetting here as well means an instance left by earlier code in the same process is
        // never reused.
        forgetInstance();
    }

    @After
    public void tearDown() throws Exception {
        forgetInstance();
        // shutdownNow stops the worker thread, so it does not outlive the test.
        worker.shutdownNow();
    }

    /** The app keeps one database per process; each test starts as a new process would. */
    private static void forgetInstance() throws Exception {
        // The private field is reached by its name; if it is renamed, getDeclaredField throws
        // NoSuchFieldException and every test fails in setUp.
        Field field = AppDatabase.class.getDeclaredField("instance");
        field.setAccessible(true);
        AppDatabase old = (AppDatabase) field.get(null);
        if (old != null) {
            // The old database is closed before its reference is dropped, so it is not left open
            // when the next test opens a new instance.
            old.close();
        }
        field.set(null, null);
    }

    /** Room refuses writes on the main thread, so they run on a worker as the app's tasks do. */
    private <T> T onWorker(Callable<T> call) throws Exception {
        // get() waits for the call and rethrows its failure wrapped in an ExecutionException, so a
        // failing write fails the test.
        return worker.submit(call).get();
    }

    @Test
    public void couponAndFavoriteDaosInsertQueryAndDelete() throws Exception {
        AppDatabase db = AppDatabase.getInstance(context);
        assertTrue(db == AppDatabase.getInstance(context));

        onWorker(() -> {
            // The three-argument Coupon sets the banner flag; only coupon 2 gets it, as the
            // banner-id checks below rely on.
            db.getCouponDao().insert(new Coupon(1, 100), new Coupon(2, 200, true));
            // REPLACE on the same id keeps the last values.
            db.getCouponDao().insert(new Coupon(1, 150));
            db.getFavoriteDao().insert(new Favorite(7, 100), new Favorite(8, 200));
            return null;
        });
        // Two rows, ids 1 and 2, because the second insert of id 1 replaced its row instead of
        // adding one.
        List<Coupon> coupons = db.getCouponDao().getAll().blockingFirst();
        assertEquals(2, coupons.size());
        // Only coupon 2 carries the banner flag, so the banner ids are just {2L}.
        assertEquals(1, Coupon.getCouponIdsFromBanner(coupons).size());
        assertTrue(Coupon.getCouponIdsFromBanner(coupons).contains(2L));
        assertEquals(1, db.getFavoriteDao().getFavoriteById(8).blockingFirst().size());

        // delete returns the count of removed rows: coupon 2 exists and 99 does not, so 1. The
        // rows match on id alone, since the second value differs from the stored one.
        int deleted = onWorker(() -> db.getCouponDao().delete(new Coupon(2, 0), new Coupon(99, 0)));
        assertEquals(1, deleted);
        onWorker(() -> {
            // Coupon 1 is still present before this call, yet only coupon 3 is found afterwards:
            // newInsert replaces the table's content rather than adding to it.
            db.getCouponDao().newInsert(new Coupon(3, 300));
            db.getFavoriteDao().delete(new Favorite(8, 0));
            return null;
        });
        coupons = db.getCouponDao().getAll().blockingFirst();
        assertEquals(1, coupons.size());
        assertEquals(3, coupons.get(0).id);
        assertTrue(db.getFavoriteDao().getFavoriteById(8).blockingFirst().isEmpty());
        // Of favorites 7 and 8, only 7 is left.
        assertEquals(1, db.getFavoriteDao().getAll().blockingFirst().size());

        onWorker(() -> {
            db.getCouponDao().clear();
            db.getFavoriteDao().clear();
            return null;
        });
        assertTrue(db.getCouponDao().getAll().blockingFirst().isEmpty());
        assertTrue(db.getFavoriteDao().getAll().blockingFirst().isEmpty());
    }

    @Test
    public void announceAndChatDaosInsertQueryAndDelete() throws Exception {
        AppDatabase db = AppDatabase.getInstance(context);
        Announce announce = new Announce();
        announce.setId(5);
        announce.setKind(Announce.IMPORTANT);
        // A null beginsOn checks that a null column comes back as null.
        announce.setBeginsOn(null);
        // A non-ASCII body checks that the text column keeps its characters.
        announce.setBody("текст");

        onWorker(() -> {
            db.getAnnounceDao().insert(announce);
            db.getRatedMessageDao().insert(new RatedMessage("m1", true), new RatedMessage("m2", false));
            return null;
        });
        List<Announce> announces = db.getAnnounceDao().getAnnounceById(5).blockingFirst();
        assertEquals(1, announces.size());
        assertEquals(Announce.IMPORTANT, announces.get(0).getKind());
        assertEquals("текст", announces.get(0).getBody());
        assertEquals(null, announces.get(0).getBeginsOn());
        // The read flag is never set, so it comes back as its default, false.
        assertFalse(announces.get(0).isRead());
        List<RatedMessage> messages = db.getRatedMessageDao().getAll().blockingFirst();
        assertEquals(2, messages.size());

        onWorker(() -> {
            db.getAnnounceDao().delete(announce);
            // The message is removed by its id "m1", leaving only "m2".
            db.getRatedMessageDao().delete(new RatedMessage("m1", true));
            return null;
        });
        assertTrue(db.getAnnounceDao().getAll().blockingFirst().isEmpty());
        messages = db.getRatedMessageDao().getAll().blockingFirst();
        assertEquals(1, messages.size());
        assertEquals("m2", messages.get(0).getId());

        onWorker(() -> {
            db.getRatedMessageDao().clear();
            return null;
        });
        assertTrue(db.getRatedMessageDao().getAll().blockingFirst().isEmpty());
    }

    @Test
    public void versionOneDatabaseMigratesToFive() throws Exception {
        // The test relies on AppDatabase opening the name "app_database"; otherwise Room would
        // make a new file and no migration would run.
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("app_database"), null);
        // Version one had only these two tables, each holding an id and a timestamp.
        v1.execSQL("CREATE TABLE `coupons` (`_id` INTEGER NOT NULL, `_timestamp` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        v1.execSQL("CREATE TABLE `favorites` (`_id` INTEGER NOT NULL, `_timestamp` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        ContentValues row = new ContentValues();
        // The same row goes into both tables, so either table would show if its content survived.
        row.put("_id", 11);
        row.put("_timestamp", 1);
        v1.insert("coupons", null, row);
        v1.insert("favorites", null, row);
        // This stores SQLite's user_version, which Room reads to choose the migrations to run.
        v1.setVersion(1);
        // The file is closed before Room opens it.
        v1.close();

        AppDatabase db = AppDatabase.getInstance(context);
        // Opening runs 1->2->3->4->5 and validates every table; 4->5 empties them all.
        assertTrue(db.getCouponDao().getAll().blockingFirst().isEmpty());
        assertTrue(db.getFavoriteDao().getAll().blockingFirst().isEmpty());
        // Read through the open helper on the worker, like the writes; 5 is the version the chain
        // ends at.
        assertEquals(5, onWorker(() -> db.getOpenHelper().getWritableDatabase().getVersion()).intValue());

        // The banner column added by 3->4 and the tables added by 1->2 and 2->3 are usable.
        onWorker(() -> {
            db.getCouponDao().insert(new Coupon(12, 2, true));
            db.getRatedMessageDao().insert(new RatedMessage("m", true));
            return null;
        });
        assertTrue(db.getCouponDao().getAll().blockingFirst().get(0).isFromBanner());
        assertTrue(db.getRatedMessageDao().getAll().blockingFirst().get(0).isRated());
        // The announce table exists after migration and starts empty.
        assertTrue(db.getAnnounceDao().getAll().blockingFirst().isEmpty());
    }
}
