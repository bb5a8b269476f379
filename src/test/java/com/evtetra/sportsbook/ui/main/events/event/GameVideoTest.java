/*
 * Drives the main activity under Robolectric against the test backend. Before each test the user
 * is logged in, the live game is open and video is chosen; each test then presses a button on a
 * player and checks where the stream ends up. The full-screen button is checked only through the
 * intent the activity starts, not by running the new activity. The pop-up is looked up with
 * popUp(activity) and waited for with backend.await, since it does not appear within the click.
 * Each pop-up test sets the overlay permission through ShadowSettings before clicking detach,
 * because the click's outcome depends on that permission.
 */
package com.evtetra.sportsbook.ui.main.events.event;

import static com.evtetra.sportsbook.ui.main.events.event.GameScreen.gameScreen;
import static com.evtetra.sportsbook.ui.main.events.event.GameScreen.popUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.ui.main.base.MainActivity;
import com.evtetra.sportsbook.ui.main.events.event.video.FullScreenVideoActivity;
import com.evtetra.sportsbook.widget.player.SimpleExoPlayerWrapperView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

/**
 * The live game's video: the backend has a stream for the football game 50001 (provider IMG), so
 * its screen offers a video option next to "off"; choosing it plays the stream in the screen, and
 * the player's buttons take it full screen or into a pop-up window.
 */
@RunWith(RobolectricTestRunner.class)
public class GameVideoTest {

    /**
     * JUnit builds a new test instance, and so a new rule, for each test method.
     */
    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * Kept so that closeMainScreen can take the activity through the rest of its lifecycle.
     */
    private ActivityController<MainActivity> screen;
    private MainActivity activity;
    /**
     * The game screen's own player returned by chooseVideo; tests click its buttons and read
     * isVideoPlaying from it.
     */
    private SimpleExoPlayerWrapperView player;

    @Before
    public void openGameAndChooseVideo() {
        // Done before the activity is built, so the main screen starts with the session already in
        // place.
        backend.logIn("ivanov@example.ru", "Secret123");
        // setup() runs create, start, post-create, resume and visible, so the screen is fully
        // shown before navigating in it.
        screen = Robolectric.buildActivity(MainActivity.class, MainActivity.makeIntent(backend.app())).setup();
        activity = screen.get();
        GameScreen.openLiveGame(backend, window(), "Футбол", "Премьер-лига", "Спартак");

        player = GameScreen.chooseVideo(backend, window());

        // This holds for every test: the player and its preview container are both visible, and
        // the pop-up tests later expect the container to go GONE and come back.
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals(View.VISIBLE, gameScreen(window()).findViewById(R.id.flPreviewContainer).getVisibility());
    }

    @After
    public void closeMainScreen() {
        // Pause, stop and destroy are called in the order the lifecycle requires.
        screen.pause().stop().destroy();
    }

    @Test
    public void fullScreenButtonOpensThePlayerWithTheGameStream() {
        // performClick returns true only when a click listener is set, so this also proves the
        // button is wired.
        assertTrue(player.findViewById(R.id.exo_screen_size_btn).performClick());

        // Robolectric records the intent instead of launching it; getNextStartedActivity hands it
        // back, or null if nothing was started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(FullScreenVideoActivity.class.getName(), started.getComponent().getClassName());
        // The expected URI is built from the test server's base URL plus video/50001.m3u8, so it
        // matches whatever address the server runs at.
        assertEquals(Uri.parse(backend.server().url() + "video/50001.m3u8"),
                started.getParcelableExtra(FullScreenVideoActivity.EXTRA_STREAM_URI));
        // Read with a default of 0, so a missing extra fails here instead of passing.
        assertEquals(50001, started.getLongExtra("com.evtetra.sportsbook.game_id", 0));
        assertFalse("the screen's own player lets the stream go", player.isVideoPlaying());
    }

    @Test
    public void popUpButtonMovesTheVideoIntoAWindowAndClosingItBringsItBack() {
        // Granted before the click, since whether a pop-up is shown depends on it.
        ShadowSettings.setCanDrawOverlays(true);

        assertTrue(player.findViewById(R.id.exo_detach_btn).performClick());

        backend.await("pop-up shown", () -> popUp(activity) != null);
        // Held in a local so it can still be checked after the pop-up window has been removed.
        SimpleExoPlayerWrapperView popUpPlayer = popUp(activity).findViewById(R.id.simpleExoPlayerWrapperView);
        assertTrue(popUpPlayer.isVideoPlaying());
        // While the pop-up plays, the game screen's preview container is hidden.
        assertEquals(View.GONE, gameScreen(window()).findViewById(R.id.flPreviewContainer).getVisibility());

        assertTrue(popUp(activity).findViewById(R.id.ivClose).performClick());

        // Closing runs in steps: the pop-up disappears, its player stops, and then the screen's
        // player plays again, which is why that last step is awaited too.
        backend.await("pop-up closed", () -> popUp(activity) == null);
        assertFalse(popUpPlayer.isVideoPlaying());
        backend.await("video back in the screen", player::isVideoPlaying);
        assertEquals(View.VISIBLE, gameScreen(window()).findViewById(R.id.flPreviewContainer).getVisibility());
    }

    @Test
    public void withoutOverlayPermissionTheVideoStaysInTheScreen() {
        ShadowSettings.setCanDrawOverlays(false);

        assertTrue(player.findViewById(R.id.exo_detach_btn).performClick());
        // Draining the main looper runs every posted task, so a pop-up that was going to appear
        // would already exist when its absence is asserted.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(popUp(activity));
        assertTrue(player.isVideoPlaying());
        assertEquals(View.VISIBLE, gameScreen(window()).findViewById(R.id.flPreviewContainer).getVisibility());
    }

    @Test
    public void popUpFullScreenButtonOpensThePlayerInPlaceOfThePopUp() {
        ShadowSettings.setCanDrawOverlays(true);
        assertTrue(player.findViewById(R.id.exo_detach_btn).performClick());
        backend.await("pop-up shown", () -> popUp(activity) != null);
        // Runs the tasks posted while the pop-up was shown before its full-screen button is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(popUp(activity).findViewById(R.id.ivFullscreen).performClick());

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(FullScreenVideoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Uri.parse(backend.server().url() + "video/50001.m3u8"),
                started.getParcelableExtra(FullScreenVideoActivity.EXTRA_STREAM_URI));
        // The pop-up is already gone when the click returns, with no waiting.
        assertNull(popUp(activity));
    }

    /**
     * The root view of the activity's window, under which the GameScreen helpers search.
     */
    private View window() {
        return activity.getWindow().getDecorView();
    }
}
