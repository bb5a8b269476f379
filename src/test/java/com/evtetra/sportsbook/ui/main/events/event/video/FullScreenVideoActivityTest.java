/*
 * Tests the full-screen player as its own activity, built from the very intent the game screen
 * starts, so its extras are the ones the app really sends. Setup opens the live game with video in
 * the main activity. openFullScreen clicks the full-screen button, captures the started intent,
 * pauses and stops the main activity as if it were covered, and then builds the full-screen
 * activity. Tests that leave full screen read the result code and intent from the shadow and pass
 * them to returnToMainScreen, which delivers the result to the main activity and then restarts and
 * resumes it. Fast-bet settings are saved before openFullScreen, so the new activity finds them
 * when it is created.
 */
package com.evtetra.sportsbook.ui.main.events.event.video;

import static com.evtetra.sportsbook.ui.main.events.event.GameScreen.eventItem;
import static com.evtetra.sportsbook.ui.main.events.event.GameScreen.gameScreen;
import static com.evtetra.sportsbook.ui.main.events.event.GameScreen.latest;
import static com.evtetra.sportsbook.ui.main.events.event.GameScreen.popUp;
import static com.evtetra.sportsbook.ui.main.events.event.GameScreen.priceOf;
import static com.evtetra.sportsbook.ui.main.events.event.GameScreen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.db.SavedDto;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.ui.main.base.MainActivity;
import com.evtetra.sportsbook.ui.main.events.event.EventController;
import com.evtetra.sportsbook.ui.main.events.event.GameScreen;
import com.evtetra.sportsbook.widget.player.SimpleExoPlayerWrapperView;
import com.roughike.bottombar.BottomBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The full-screen player as the game screen opens it: the user chooses video on the live football
 * game 50001 and taps the player's full-screen button.
 */
@RunWith(RobolectricTestRunner.class)
public class FullScreenVideoActivityTest {

    /**
     * JUnit builds a new test instance, and so a new backend, for each test method.
     */
    @Rule
    public final BackendRule backend = new BackendRule();

    private ActivityController<MainActivity> mainScreen;
    private MainActivity main;
    private SimpleExoPlayerWrapperView gamePlayer;
    /**
     * The intent the game screen started; it is used both to build the full-screen activity and as
     * the request that the returned result answers.
     */
    private Intent opened;
    /**
     * Stays null until openFullScreen has built the activity, which is why closeScreens checks it.
     */
    private FullScreenVideoActivity fullScreen;

    @Before
    public void openGameWithVideo() {
        backend.logIn("ivanov@example.ru", "Secret123");
        mainScreen = Robolectric.buildActivity(MainActivity.class, MainActivity.makeIntent(backend.app())).setup();
        main = mainScreen.get();
        GameScreen.openLiveGame(backend, mainWindow(), "Футбол", "Премьер-лига", "Спартак");
        // The game screen's own player, used later to check whether the video has come back to it
        // or left it.
        gamePlayer = GameScreen.chooseVideo(backend, mainWindow());
    }

    /** The user taps the game screen player's full-screen button. */
    private void openFullScreen() {
        assertTrue(gamePlayer.findViewById(R.id.exo_screen_size_btn).performClick());
        // Robolectric records the intent instead of launching it, so the test builds the activity
        // itself from it.
        opened = shadowOf(main).getNextStartedActivity();
        // The main activity is paused and stopped as if the new one covered it; returnToMainScreen
        // later brings it back from this stopped state.
        mainScreen.pause().stop();

        // Only the activity is kept, not its controller, so it is finished rather than destroyed
        // when the test ends.
        fullScreen = Robolectric.buildActivity(FullScreenVideoActivity.class, opened).setup().get();
    }

    @After
    public void closeScreens() {
        // Finished only if the test has not finished it already, for example through a button that
        // closes the screen.
        if (fullScreen != null && !fullScreen.isFinishing()) {
            fullScreen.finish();
        }
        // Ends the main activity in whatever state the test left it.
        mainScreen.destroy();
    }

    @Test
    public void playsTheStreamWithTheScoreAndMarketsOver() {
        openFullScreen();
        SimpleExoPlayerWrapperView player = fullScreen.findViewById(R.id.simpleExoPlayerWrapperView);
        assertTrue(player.isVideoPlaying());
        View topBar = fullScreen.findViewById(R.id.vFullscreenTopBar);
        // The top bar shows the game's teams and its 1:0 score, split into separate fields.
        assertEquals("Спартак", text(topBar, R.id.tvFirstTeamName));
        assertEquals("Зенит", text(topBar, R.id.tvSecondTeamName));
        assertEquals("1", text(topBar, R.id.tvFirstTeamScore));
        assertEquals("0", text(topBar, R.id.tvSecondTeamScore));
        View markets = fullScreen.findViewById(R.id.vFullscreenMarketsBar);
        // The markets arrive from the backend after the screen opens, so the test waits for П1
        // before reading its price.
        backend.await("markets from the backend", () -> GameScreen.findText(markets, "П1") != null);
        assertEquals("2.10", priceOf(markets, "П1"));

        // 9000001 is the id of the П1 event, as the coupon test shows; the new price has to reach
        // the open screen with no user action.
        backend.server().setPrice(9000001, 2.25);

        backend.await("new price of П1", () -> "2.25".equals(priceOf(markets, "П1")));
    }

    @Test
    public void choosingAnEventOverTheVideoAddsItToTheCoupon() {
        openFullScreen();
        View markets = fullScreen.findViewById(R.id.vFullscreenMarketsBar);
        backend.await("markets from the backend", () -> GameScreen.findText(markets, "П1") != null);
        // Taken before the click, so the coupon's list of ids after the click can be read from it.
        AtomicReference<List<Long>> coupon = latest(RepositoryProvider.provideCouponRepository(fullScreen).getAll().map(SavedDto::getIds));

        assertTrue(eventItem(markets, "П1").performClick());

        // The activated state marks an event as chosen.
        backend.await("П1 chosen", () -> eventItem(markets, "П1").isActivated());
        // The coupon holds exactly one id: 9000001, the П1 event.
        assertEquals(Collections.singletonList(9000001L), coupon.get());
    }

    @Test
    public void withFastBetOnChoosingAnEventOverTheVideoPlacesTheBetAtOnce() {
        // A 200 fast bet is switched on before the full screen opens, so the screen starts with it
        // active.
        PrivateDataManager settings = PrivateDataManagerProvider.provide(main);
        settings.saveFastBet(200);
        settings.saveFastBetState(true);
        openFullScreen();
        // The expected text uses the same value_with_rubble resource, so the test does not depend
        // on that resource's wording.
        assertEquals(fullScreen.getString(R.string.value_with_rubble, "200"), text(fullScreen.getWindow().getDecorView(), R.id.tvPlayerFastBetValue));
        View markets = fullScreen.findViewById(R.id.vFullscreenMarketsBar);
        backend.await("markets from the backend", () -> GameScreen.findText(markets, "П1") != null);

        assertTrue(eventItem(markets, "П1").performClick());

        // With fast bet on, the click places the bet at once, and the snackbar text shows that it
        // was accepted; snackText gives null until a snackbar exists.
        backend.await("bet accepted", () -> fullScreen.getString(R.string.live_fast_bet_accepted).equals(snackText()));
        // The event is not left chosen, because the bet was placed instead of going to the coupon.
        assertFalse(eventItem(markets, "П1").isActivated());
        fullScreen.onBackPressed();
        // The back press finishes the activity, and its result is passed back to the main screen.
        returnToMainScreen(shadowOf(fullScreen).getResultCode(), shadowOf(fullScreen).getResultIntent());
        // The expected figure is 5000 minus the 200 stake. Only the start of the text is compared,
        // because the balance text goes on after the number.
        backend.await("balance less the stake", () -> text(mainWindow(), R.id.tvMenuBalance).startsWith("4800"));
    }

    @Test
    public void fastBetButtonTurnsTheFastBetOff() {
        PrivateDataManager settings = PrivateDataManagerProvider.provide(main);
        settings.saveFastBet(200);
        settings.saveFastBetState(true);
        openFullScreen();
        View fastBet = fullScreen.findViewById(R.id.ivPlayerFastBet);
        // Activated means the fast bet is on.
        assertTrue(fastBet.isActivated());

        assertTrue(fastBet.performClick());

        assertFalse(fastBet.isActivated());
        assertEquals(View.GONE, fullScreen.findViewById(R.id.tvPlayerFastBetValue).getVisibility());
        // Turning the fast bet off is saved in the settings, not only shown in the view.
        assertFalse(settings.retrieveFastBetState());
    }

    @Test
    public void couponButtonTakesTheUserToTheCouponTab() {
        openFullScreen();
        assertTrue(fullScreen.findViewById(R.id.ivPlayerCoupon).performClick());

        // The coupon button finishes the activity with a result code instead of starting another
        // screen.
        assertTrue(fullScreen.isFinishing());
        assertEquals(EventController.RESULT_NAVIGATE_TO_COUPON, shadowOf(fullScreen).getResultCode());
        returnToMainScreen(EventController.RESULT_NAVIGATE_TO_COUPON, shadowOf(fullScreen).getResultIntent());
        BottomBar tabs = main.findViewById(R.id.navigation);
        // The tab changes only once the main screen has handled the result, so the test waits for
        // it.
        backend.await("coupon tab", () -> tabs.getCurrentTabId() == R.id.action_coupon);
    }

    @Test
    public void leavingFullScreenPlaysTheVideoInTheGameScreenAgain() {
        openFullScreen();
        assertTrue(fullScreen.findViewById(R.id.ivExitFullscreen).performClick());

        assertTrue(fullScreen.isFinishing());
        // FORCE_CLOSED is the result the exit button sets; handling it gives the video back to the
        // game screen's player.
        assertEquals(EventController.FORCE_CLOSED, shadowOf(fullScreen).getResultCode());
        returnToMainScreen(EventController.FORCE_CLOSED, shadowOf(fullScreen).getResultIntent());
        backend.await("video back in the game screen", gamePlayer::isVideoPlaying);
        assertEquals(View.VISIBLE, gameScreen(mainWindow()).findViewById(R.id.flPreviewContainer).getVisibility());
    }

    @Test
    public void popUpButtonGoesBackWithTheVideoInAPopUp() {
        openFullScreen();
        // Set before the click; the pop-up itself is shown by the main screen once it receives
        // RESULT_SHOW_POP_UP.
        ShadowSettings.setCanDrawOverlays(true);

        assertTrue(fullScreen.findViewById(R.id.ivPopUp).performClick());

        assertTrue(fullScreen.isFinishing());
        assertEquals(EventController.RESULT_SHOW_POP_UP, shadowOf(fullScreen).getResultCode());
        returnToMainScreen(EventController.RESULT_SHOW_POP_UP, shadowOf(fullScreen).getResultIntent());
        backend.await("pop-up shown", () -> popUp(main) != null);
        assertTrue(((SimpleExoPlayerWrapperView) popUp(main).findViewById(R.id.simpleExoPlayerWrapperView)).isVideoPlaying());
        // The video moves into the pop-up; the game screen's player does not play it at the same
        // time.
        assertFalse(gamePlayer.isVideoPlaying());
    }

    /** The full-screen player's result reaches the main screen, which then comes back to the front. */
    private void returnToMainScreen(int resultCode, Intent result) {
        // Hands the result to the main activity as the answer to the captured intent.
        shadowOf(main).receiveResult(opened, resultCode, result);
        // Restart followed by resume brings the main activity back from the stopped state
        // openFullScreen left it in.
        mainScreen.restart().resume();
    }

    private String snackText() {
        // snackbar_text is the support design library's id for a snackbar's message; findViewById
        // gives null while no snackbar is shown.
        TextView snack = fullScreen.findViewById(android.support.design.R.id.snackbar_text);
        return snack == null ? null : snack.getText().toString();
    }

    private View mainWindow() {
        return main.getWindow().getDecorView();
    }
}
