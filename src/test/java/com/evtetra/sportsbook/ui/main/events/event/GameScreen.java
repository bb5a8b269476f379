package com.evtetra.sportsbook.ui.main.events.event;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.widget.player.SimpleExoPlayerWrapperView;
import com.evtetra.sportsbook.widget.popup.PopUpVideoView;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Flowable;

/**
 * Test helper for the game screen: the user's steps to reach a game from the live list, and the
 * lookups of what the screen shows.
 */
public final class GameScreen {

    /**
     * Holds only static steps and lookups; it is never instantiated.
     */
    private GameScreen() {
    }

    /** In the live list: unfolds the sport and the competition and taps the game of this team. */
    public static void openLiveGame(BackendRule backend, View window, String sport, String competition, String team) {
        // The order matters: each row appears only after the one above it is unfolded, so each
        // step waits for its own row.
        clickRow(backend, window, "sport " + sport, sport);
        clickRow(backend, window, "competition " + competition, competition);
        clickRow(backend, window, "game of " + team, team);
        // Callers get the game screen with its markets loaded, not just opened.
        awaitMarkets(backend, window);
    }

    public static void awaitMarkets(BackendRule backend, View window) {
        // The list existing is not enough. The wait ends only once a text "П1" (or one starting
        // with "П1 ") is shown in it.
        backend.await("the game's markets", () -> {
            View markets = window.findViewById(R.id.rvMarkets);
            return markets != null && findText(markets, "П1") != null;
        });
    }

    /** Waits for a list row that shows this text (or a text starting with it) and taps the row. */
    private static void clickRow(BackendRule backend, View window, String what, String shown) {
        // The lambda cannot assign a local, so the latest match is kept here for use after the
        // wait.
        AtomicReference<View> found = new AtomicReference<>();
        backend.await(what, () -> {
            found.set(findText(window, shown));
            // on screen: the prematch page beside the live one lists the same sports off screen
            return found.get() != null && onScreen(found.get(), window);
        });
        View row = found.get();
        // Climbs to the RecyclerView's direct child, the row item, whose click is what unfolds or
        // opens. The text must lie inside a RecyclerView, or the climb runs past the root.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // performClick returns true only when a click listener ran, so a row without one fails
        // here.
        assertTrue(row.performClick());
    }

    /** Whether the view starts within the window's width (a pager's other pages lie beside it). */
    private static boolean onScreen(View view, View window) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // Only the left edge counts. On a 1080-wide window, a view at x = 1080 lies on the next
        // page and is rejected, as is one at x = -5.
        return location[0] >= 0 && location[0] < window.getWidth();
    }

    /**
     * On a game with a stream: waits for the preview switch, taps its video end and waits until the
     * screen's own player plays; returns that player.
     */
    public static SimpleExoPlayerWrapperView chooseVideo(BackendRule backend, View window) {
        View game = gameScreen(window);
        View previewSwitch = previewSwitch(backend, window);
        SimpleExoPlayerWrapperView player = game.findViewById(R.id.simpleExoPlayerWrapperView);
        // Not playing yet, so the wait below proves the tap started it.
        assertFalse(player.isVideoPlaying());

        // The video end is the right edge, hence the last pixel column: a width of 300 gives x =
        // 299. Math.max keeps a zero-width switch at 0, not -1.
        tap(previewSwitch, Math.max(0, previewSwitch.getWidth() - 1));

        backend.await("video playing in the screen", player::isVideoPlaying);
        return player;
    }

    /** The switch between no preview, the animation and the video, once the game screen has built it. */
    public static View previewSwitch(BackendRule backend, View window) {
        ViewGroup switchContainer = gameScreen(window).findViewById(R.id.llAnimationContainer);
        // The container is filled some time after the screen is built.
        backend.await("preview switch", () -> switchContainer.getChildCount() > 0);
        return switchContainer.getChildAt(0);
    }

    /** A finger's tap at this x across the middle of the view. */
    public static void tap(View view, float x) {
        float y = view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // The up comes 50 ms after the down, so it reads as a tap and not a long press. Both go
        // straight to this view, past its parents.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        // Recycled events go back to the pool and must not be touched after this.
        down.recycle();
        up.recycle();
    }

    /** The game screen's root view (holding the header and the markets list). */
    public static View gameScreen(View window) {
        View markets = window.findViewById(R.id.rvMarkets);
        assertNotNull("game screen shown", markets);
        View root = markets;
        // The nearest ancestor that also holds the competition name is taken as the screen root.
        while (root.findViewById(R.id.tvCompetitionName) == null) {
            root = (View) root.getParent();
        }
        return root;
    }

    /** The price shown beside the event with this name in a markets list. */
    public static String priceOf(View markets, String eventName) {
        return ((TextView) eventItem(markets, eventName).findViewById(R.id.tvEventPrice)).getText().toString();
    }

    /** The tappable item of the event with this name in a markets list. */
    public static View eventItem(View markets, String eventName) {
        TextView name = findText(markets, eventName);
        assertNotNull("event " + eventName + " shown", name);
        View item = name;
        // Climbs from the name to the nearest ancestor holding a price, so the result is the whole
        // event item.
        while (item.findViewById(R.id.tvEventPrice) == null) {
            item = (View) item.getParent();
        }
        return item;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first shown TextView whose text is this text, or starts with it followed by a space. */
    public static TextView findText(View view, String text) {
        // A hidden view stops the search for its whole subtree, so texts under an invisible parent
        // never match.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString().trim();
            // The space rule lets "Спартак" match "Спартак – Зенит" but not "Спартаковец".
            if (shown.equals(text) || shown.startsWith(text + " ")) {
                return (TextView) view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first in child order; the first match wins.
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The pop-up video window shown over the app, or null. */
    public static PopUpVideoView popUp(Activity activity) {
        // The Robolectric shadow records views added straight to the window manager, which is
        // where the pop-up goes.
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE));
        for (View view : windows.getViews()) {
            if (view instanceof PopUpVideoView) {
                return (PopUpVideoView) view;
            }
        }
        return null;
    }

    /** The last value the stream gave (the app's Room streams deliver on the main looper). */
    public static <T> AtomicReference<T> latest(Flowable<T> stream) {
        AtomicReference<T> last = new AtomicReference<>();
        // The subscription is never disposed, so it keeps updating for the rest of the test.
        stream.subscribe(last::set);
        return last;
    }
}
