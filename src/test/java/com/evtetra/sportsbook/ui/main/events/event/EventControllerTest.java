/*
 * Robolectric tests of the game screen in the default phone configuration. Before each test the
 * user logs in and a MainActivity is built and resumed; after each test the activity is torn down.
 * Games are reached either through the live list with GameScreen.openLiveGame or directly through
 * activity.routeEventPage with a bundle from EventController.makeBundle. Assertions read views by
 * id with GameScreen's helpers. Changes that arrive later, such as pushed prices, bets and
 * repository streams, are awaited with backend.await, and repository values are watched through
 * GameScreen.latest.
 */
package com.evtetra.sportsbook.ui.main.events.event;

import static com.evtetra.sportsbook.ui.main.events.event.GameScreen.awaitMarkets;
import static com.evtetra.sportsbook.ui.main.events.event.GameScreen.eventItem;
import static com.evtetra.sportsbook.ui.main.events.event.GameScreen.gameScreen;
import static com.evtetra.sportsbook.ui.main.events.event.GameScreen.latest;
import static com.evtetra.sportsbook.ui.main.events.event.GameScreen.findText;
import static com.evtetra.sportsbook.ui.main.events.event.GameScreen.previewSwitch;
import static com.evtetra.sportsbook.ui.main.events.event.GameScreen.priceOf;
import static com.evtetra.sportsbook.ui.main.events.event.GameScreen.tap;
import static com.evtetra.sportsbook.ui.main.events.event.GameScreen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.db.SavedDto;
import com.evtetra.sportsbook.db.coupon.Coupon;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.ui.main.base.MainActivity;
import com.evtetra.sportsbook.widget.TripleSwitchView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The game screen as the user reaches it: the registered user opens the main screen, unfolds a
 * sport and a competition in the live list and taps a game.
 */
@RunWith(RobolectricTestRunner.class)
public class EventControllerTest {

    /**
     * JUnit creates a fresh instance for each test method, so no backend state carries from one
     * test to the next.
     */
    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * The ActivityController is kept so closeMainScreen can drive the activity through the rest of
     * its lifecycle.
     */
    private ActivityController<MainActivity> screen;
    private MainActivity activity;

    @Before
    public void openMainScreen() {
        // Logging in comes before setup(), so the activity is created with the user already logged
        // in.
        backend.logIn("ivanov@example.ru", "Secret123");
        screen = Robolectric.buildActivity(MainActivity.class, MainActivity.makeIntent(backend.app())).setup();
        activity = screen.get();
    }

    /** The user leaves the app, so nothing of this test still listens when the next one starts. */
    @After
    public void closeMainScreen() {
        // The lifecycle steps run in Android's order: pause, then stop, then destroy.
        screen.pause().stop().destroy();
    }

    @Test
    public void liveGameShowsScoreAndMarketsWithBackendPrices() {
        openFootballGame();

        View game = gameScreen(window());
        // text() casts the found view to TextView, so an id missing from this screen fails the
        // test with an exception.
        assertEquals("Премьер-лига", text(game, R.id.tvCompetitionName));
        assertEquals("Спартак", text(game, R.id.tvTeamFirst));
        assertEquals("Зенит", text(game, R.id.tvTeamSecond));
        assertEquals("1", text(game, R.id.tvScoreFirst));
        assertEquals("0", text(game, R.id.tvScoreSecond));
        RecyclerView markets = game.findViewById(R.id.rvMarkets);
        assertNotNull(findText(markets, "Исход"));
        assertNotNull(findText(markets, "Тотал"));
        // priceOf reads tvEventPrice inside the outcome item found by its name.
        assertEquals("2.10", priceOf(markets, "П1"));
        assertEquals("3.40", priceOf(markets, "X"));
        assertEquals("3.60", priceOf(markets, "П2"));
    }

    @Test
    public void liveFootballGameOffersTheAnimationWhichShowsTheGamesEvents() {
        openFootballGame();
        View game = gameScreen(window());
        // off, the animation and the video
        View previewSwitch = previewSwitch(backend, window());
        assertTrue(previewSwitch instanceof TripleSwitchView);

        // The switch has three positions, so a tap at half its width selects the middle one, the
        // animation.
        tap(previewSwitch, previewSwitch.getWidth() / 2f);

        View animation = game.findViewById(R.id.faFootballAnimation);
        backend.await("the football animation", () -> animation.isShown());
        backend.server().gameEvent(50001, "goal", 2);
        // Both the score and the animation's team name must update, since they may arrive in
        // separate passes.
        backend.await("Зенит's goal", () -> "1".equals(text(game, R.id.tvScoreSecond))
                && "Зенит".equals(text(animation, R.id.football_goal_team_name)));
        // The check uses contains because the centre text can hold more than the goal string.
        assertTrue(text(animation, R.id.football_center_text).contains(activity.getString(R.string.football_goal)));
    }

    @Test
    public void liveSetsGameShowsTheScoreOfSetsAndTheCurrentSet() {
        GameScreen.openLiveGame(backend, window(), "Баскетбол", "Единая лига ВТБ", "ЦСКА");

        View game = gameScreen(window());
        // Set-based games show the set score block, and the plain game score block is gone.
        assertEquals(View.VISIBLE, game.findViewById(R.id.llSetScoreContainer).getVisibility());
        assertEquals(View.GONE, game.findViewById(R.id.rlGameScore).getVisibility());
        assertEquals("ЦСКА", text(game, R.id.tvSetTeamFirst));
        assertEquals("Химки", text(game, R.id.tvSetTeamSecond));
        assertEquals("40", text(game, R.id.tvSetResultFirst));
        assertEquals("37", text(game, R.id.tvSetResultSecond));
        // The expected set line is built from the same string resource, with "2" and "18" as its
        // format arguments.
        assertEquals(activity.getString(R.string.live_event_set, "2", "18"), text(game, R.id.tvSetNum));
        assertEquals("1.60", priceOf(game.findViewById(R.id.rvMarkets), "П1"));
    }

    @Test
    public void liveTennisGameMarksThePlayerWhoServes() {
        GameScreen.openLiveGame(backend, window(), "Теннис", "ATP. Кубок Кремля", "Рублёв");

        View game = gameScreen(window());
        assertEquals(View.VISIBLE, game.findViewById(R.id.llSetScoreContainer).getVisibility());
        assertEquals("Рублёв", text(game, R.id.tvSetTeamFirst));
        assertEquals(View.VISIBLE, game.findViewById(R.id.ivFirstTeamFeed).getVisibility());
        // The other player's serve marker is INVISIBLE rather than GONE, so it is hidden but still
        // keeps its space in the layout.
        assertEquals(View.INVISIBLE, game.findViewById(R.id.ivSecondTeamFeed).getVisibility());
    }

    @Test
    public void tappingAMarketTitleUnfoldsAndFoldsItsEvents() {
        openFootballGame();
        RecyclerView markets = gameScreen(window()).findViewById(R.id.rvMarkets);
        // On a phone the first market opens by itself, the total does not.
        assertNotNull(findText(markets, "П1"));
        assertNull(findText(markets, "Больше"));

        // marketHeader climbs to the markets list's direct child, the row that takes the click.
        assertTrue(marketHeader(markets, "Тотал").performClick());
        backend.await("Тотал unfolded", () -> findText(markets, "Больше") != null);
        assertEquals("1.85", priceOf(markets, "Больше"));

        // Running the main looper lets the work posted by the first click finish before the second
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(marketHeader(markets, "Исход").performClick());
        backend.await("Исход folded", () -> findText(markets, "П1") == null);
        // Folding one market leaves the other one unfolded.
        assertNotNull(findText(markets, "Больше"));
    }

    @Test
    public void statisticsButtonShowsAndHidesTheStatistics() {
        openFootballGame();
        View game = gameScreen(window());
        View button = game.findViewById(R.id.imgStatistic);
        // The message states the precondition: without backend statistics the button would not be
        // shown.
        assertEquals("the backend has statistics of this game", View.VISIBLE, button.getVisibility());

        assertTrue(button.performClick());
        // The activated state is asserted at once, without waiting, so the click toggles it
        // synchronously.
        assertTrue(button.isActivated());
        assertEquals(View.VISIBLE, game.findViewById(R.id.rvStatistic).getVisibility());

        // The looper is drained before the second click so the first toggle has settled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(button.performClick());
        assertFalse(button.isActivated());
        assertEquals(View.GONE, game.findViewById(R.id.rvStatistic).getVisibility());
    }

    @Test
    public void pushedPriceChangeUpdatesTheShownPrice() {
        openFootballGame();

        backend.server().setPrice(9000001, 2.25);

        RecyclerView markets = gameScreen(window()).findViewById(R.id.rvMarkets);
        // The pushed price reaches the list asynchronously, so it is polled until П1 shows 2.25.
        backend.await("new price of П1", () -> "2.25".equals(priceOf(markets, "П1")));
        // Only the changed outcome's price moves; X keeps 3.40.
        assertEquals("3.40", priceOf(markets, "X"));
    }

    @Test
    public void choosingAnEventAddsItToTheCouponAndChoosingItAgainTakesItOut() {
        openFootballGame();
        RecyclerView markets = gameScreen(window()).findViewById(R.id.rvMarkets);
        // latest subscribes to the coupon stream of saved ids, and coupon.get() always returns its
        // newest list.
        AtomicReference<List<Long>> coupon = latest(RepositoryProvider.provideCouponRepository(activity).getAll().map(SavedDto::getIds));

        assertTrue(eventItem(markets, "П2").performClick());
        backend.await("П2 chosen", () -> eventItem(markets, "П2").isActivated());
        // After one pick the coupon holds exactly one id.
        assertEquals(Collections.singletonList(9000003L), coupon.get());
        // The coupon icon in the bottom bar is activated while the coupon has an entry.
        assertTrue(couponTabBadge().isActivated());

        assertTrue(eventItem(markets, "П2").performClick());
        backend.await("П2 taken out", () -> !eventItem(markets, "П2").isActivated());
        // Tapping the same outcome again removes it, leaving an empty list.
        assertEquals(Collections.emptyList(), coupon.get());
    }

    @Test
    public void withFastBetOnChoosingAnEventPlacesTheBetAtOnce() {
        // As the fast-bet screen leaves it after the user set 200 roubles.
        PrivateDataManager settings = PrivateDataManagerProvider.provide(activity);
        // Both the sum and the switch state are saved before the game opens, so the screen starts
        // in fast-bet mode.
        settings.saveFastBet(200);
        settings.saveFastBetState(true);
        openFootballGame();
        RecyclerView markets = gameScreen(window()).findViewById(R.id.rvMarkets);

        assertTrue(eventItem(markets, "П1").performClick());

        // snackText returns null while no snackbar is shown, so the comparison stays false until
        // it appears.
        backend.await("bet accepted", () -> activity.getString(R.string.live_fast_bet_accepted).equals(snackText()));
        // A 200 stake takes the balance from 5000 to 4800.
        backend.await("balance less the stake", () -> text(window(), R.id.tvMenuBalance).startsWith("4800"));
        AtomicReference<List<Coupon>> coupon = latest(RepositoryProvider.provideCouponRepository(activity).getAll());
        // The reference stays null until the stream first delivers, so the empty check waits for
        // that delivery.
        backend.await("coupon read", () -> coupon.get() != null);
        // A fast bet never goes through the coupon, so the coupon stays empty.
        assertEquals(Collections.emptyList(), coupon.get());
    }

    @Test
    public void fastBetOnABlockedGameIsRefusedAsSuspended() {
        PrivateDataManager settings = PrivateDataManagerProvider.provide(activity);
        settings.saveFastBet(200);
        settings.saveFastBetState(true);
        // The backend blocks the game Ливерпуль – Эвертон; a link still opens it.
        activity.routeEventPage("game", EventController.makeBundle("Премьер-лига", 50005, 1, true));
        // A game opened by a route is not reached through the list, so the test only waits for its
        // markets.
        awaitMarkets(backend, window());

        assertTrue(eventItem(gameScreen(window()).findViewById(R.id.rvMarkets), "П1").performClick());

        backend.await("refusal shown", () -> activity.getString(R.string.coupon_match_suspended).equals(snackText()));
        // A refused bet leaves the balance at 5000.
        assertTrue(text(window(), R.id.tvMenuBalance).startsWith("5000"));
    }

    @Test
    public void starMarksTheGameAsFavourite() {
        openFootballGame();
        View star = gameScreen(window()).findViewById(R.id.imgFavorites);
        // Watches the repository's favourite flag for this game; the value is null until the first
        // delivery.
        AtomicReference<Boolean> favourite = latest(RepositoryProvider.provideFavoriteRepository(activity).isFavorite(50001));
        assertEquals(View.VISIBLE, star.getVisibility());
        assertFalse(star.isActivated());

        assertTrue(star.performClick());

        // The star's activation is immediate, while the repository catches up later, hence the
        // await below.
        assertTrue(star.isActivated());
        backend.await("game in favourites", () -> Boolean.TRUE.equals(favourite.get()));
    }

    @Test
    public void prematchGameShowsItsStartAndTeamsWithPrices() {
        // A banner or a link opens a game through the main screen's route to the game page.
        activity.routeEventPage("game", EventController.makeBundle("Премьер-лига", 50002, 1, true));
        awaitMarkets(backend, window());

        View game = gameScreen(window());
        // A prematch game shows the start block in place of the score block.
        assertEquals(View.VISIBLE, game.findViewById(R.id.rlPrematchEvent).getVisibility());
        assertEquals(View.GONE, game.findViewById(R.id.rlGameScore).getVisibility());
        assertEquals("ЦСКА", text(game, R.id.tvPrematchTeamFirst));
        assertEquals("Локомотив", text(game, R.id.tvPrematchTeamSecond));
        // Start time and date are only checked to be non-empty, not for exact values.
        assertFalse(text(game, R.id.tvPrematchStartTime).isEmpty());
        assertFalse(text(game, R.id.tvPrematchStartDate).isEmpty());
        assertEquals("2.45", priceOf(game.findViewById(R.id.rvMarkets), "П1"));
    }

    @Test
    public void gameTheBackendNoLongerHasShowsTheEmptyStub() {
        // This makeBundle overload takes no competition name.
        activity.routeEventPage("game", EventController.makeBundle(59999, true));

        backend.await("empty stub", () -> {
            // The stub is looked up again each round, since it may not exist until the screen
            // decides to show it.
            View stub = activity.findViewById(R.id.flEmptyView);
            return stub != null && stub.getVisibility() == View.VISIBLE;
        });
        View game = gameScreen(window());
        // With no game data, both the markets list and the preview switch area are hidden.
        assertEquals(View.GONE, game.findViewById(R.id.rvMarkets).getVisibility());
        assertEquals(View.GONE, game.findViewById(R.id.llAnimationContainer).getVisibility());
    }

    /** The title row of the market with this name in the markets list. */
    private static View marketHeader(RecyclerView markets, String name) {
        // findText also matches a longer text that starts with the name followed by a space.
        View row = findText(markets, name);
        assertNotNull("market " + name + " shown", row);
        // Climbs until the parent is the list itself; that child is the row that takes the click.
        while (row.getParent() != markets) {
            row = (View) row.getParent();
        }
        return row;
    }

    private void openFootballGame() {
        // The team name matches the game row by prefix: "Спартак – Зенит" starts with "Спартак ",
        // so findText returns it.
        GameScreen.openLiveGame(backend, window(), "Футбол", "Премьер-лига", "Спартак");
    }

    private View window() {
        // The decor view covers the whole window, including views outside the activity's content
        // such as a snackbar.
        return activity.getWindow().getDecorView();
    }

    private View couponTabBadge() {
        // The icon inside the coupon item of the bottom bar carries the activated state checked in
        // the tests.
        return activity.findViewById(R.id.action_coupon).findViewById(R.id.bb_bottom_bar_icon);
    }

    private String snackText() {
        // snackbar_text is the support design library's id for a snackbar's message view.
        TextView snack = activity.findViewById(android.support.design.R.id.snackbar_text);
        return snack == null ? null : snack.getText().toString();
    }
}
