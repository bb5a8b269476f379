/*
 * Checks that one unread important announce, delivered twice as two separate objects before the
 * main looper runs, opens only one web-view dialog. The test builds the real main screen, passes
 * its presenter to a new consumer, feeds that consumer directly and counts the dialog fragments.
 */
package com.evtetra.sportsbook.ui.main.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evtetra.sportsbook.db.announce.Announce;
import com.evtetra.sportsbook.dialog.WebViewDialog;
import com.evtetra.sportsbook.provider.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * The announce stream emits the unread list twice in a row (the database read, then the poll's
 * inserts), each time as new objects, before the main looper has run.
 */
@RunWith(RobolectricTestRunner.class)
public class ImportantAnnounceConsumerTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void sameUnreadImportantAnnounceTwiceShowsOneDialog() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, MainActivity.makeIntent(backend.app())).setup().get();
        ImportantAnnounceConsumer consumer = new ImportantAnnounceConsumer(activity.presenter);

        // Two calls with fresh lists and fresh objects stand for the stream's two emissions, and
        // nothing has been shown yet when the second one arrives.
        consumer.accept(Collections.singletonList(unreadImportant()));
        consumer.accept(Collections.singletonList(unreadImportant()));
        // Running the main looper only now lets whatever both calls posted finish before the
        // fragments are counted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, activity.getFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof WebViewDialog).count());
    }

    /**
     * Each call builds a new instance, so the two announces match by id 77 and kind but are
     * different objects.
     */
    private static Announce unreadImportant() {
        Announce announce = new Announce();
        announce.setId(77);
        announce.setKind("important");
        announce.setBody("<p>Технические работы в ночь на понедельник</p>");
        return announce;
    }
}
