package com.evtetra.sportsbook.ui.main.events.prematch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import com.arellomobile.mvp.MvpFacade;
import com.arellomobile.mvp.PresenterStore;
import com.arellomobile.mvp.PresentersCounter;
import com.bluelinelabs.conductor.Router;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.ui.main.base.MainActivity;
import com.evtetra.sportsbook.ui.main.events.EventsScreen;
import com.evtetra.sportsbook.ui.main.events.event.EventController;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.TabletPrematchController;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The line as a tablet shows it: one tree that opens in place, multiselect going on with Next. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
public class TabletPrematchTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void sportOpensInPlaceDownToALeaguesGames() {
        EventsScreen screen = EventsScreen.open(backend);
        screen.selectPage(1);
        View tree = screen.page(1, TabletPrematchController.class).getView();

        screen.click(screen.awaitText(tree, "Футбол"));
        screen.click(screen.awaitText(tree, "Англия"));
        screen.click(screen.awaitText(tree, "Премьер-лига"));

        TextView game = screen.awaitText(tree, "Арсенал – Челси");
        assertNull(EventsScreen.find(tree, "ЦСКА – Локомотив"));
        // the tree holds no prices: only the count of bets
        assertNull(EventsScreen.find(EventsScreen.rowOf(game), "–"));
    }

    @Test
    public void regionsLeaguesAndGamesPickedInMultiselectAreShownTogetherAndOpenTheirPage() {
        EventsScreen screen = EventsScreen.open(backend);
        View picked = pickBothPremierLeagueGames(screen);
        TextView first = screen.awaitText(picked, "ЦСКА – Локомотив");
        screen.awaitText(picked, "Арсенал – Челси");
        assertNull(EventsScreen.find(picked, "Динамо – Рубин"));

        screen.click(first);
        assertEquals(50002, screen.shown(EventController.class).getCurrentGameId());
    }

    @Test
    public void aCollapsedLeagueStaysCollapsedWhenItsLeaguesAreFetchedAgain() {
        EventsScreen screen = EventsScreen.open(backend);
        View picked = pickBothPremierLeagueGames(screen);
        screen.awaitText(picked, "ЦСКА – Локомотив");
        screen.click(EventsScreen.findAll(picked, "Премьер-лига").get(0));
        screen.await("the collapsed league", () -> EventsScreen.find(picked, "ЦСКА – Локомотив") == null);

        // A shorter period refetches the leagues; it leaves out Арсенал – Челси, which starts later.
        screen.click(screen.awaitText(picked, "6 ч"));
        screen.await("the refetched leagues", () -> EventsScreen.find(picked, "Арсенал – Челси") == null);
        assertNull(EventsScreen.find(picked, "ЦСКА – Локомотив"));
    }

    /** The picked games, and back from them the games to pick, are shown again when the killed app is reopened. */
    @Test
    public void pickedGamesAreShownAgainAfterTheAppWasKilledInTheBackground() {
        EventsScreen screen = EventsScreen.open(backend);
        screen.awaitText(pickBothPremierLeagueGames(screen), "Арсенал – Челси");

        MainActivity reopened = reopenedAfterTheProcessWasKilled(screen);
        View restored = reopened.getWindow().getDecorView();
        // the app opens on a new events tab; the restored one comes back when the tab is chosen again
        screen.click(screen.awaitText(restored, "Купон"));
        screen.click(screen.awaitText(restored, "События"));
        screen.awaitText(restored, "ЦСКА – Локомотив");
        screen.awaitText(restored, "Арсенал – Челси");

        assertNull(EventsScreen.find(restored, "Динамо – Рубин"));
        reopened.onBackPressed();
        screen.awaitText(restored, "Динамо – Рубин");
    }

    /** Multiselect down to the games picked in both Premier Leagues, shown together. */
    private static View pickBothPremierLeagueGames(EventsScreen screen) {
        screen.selectPage(1);
        TabletPrematchController prematch = screen.page(1, TabletPrematchController.class);
        screen.click(screen.awaitText(prematch.getView(), "Мультивыбор"));

        View regions = level(screen, prematch, 0);
        screen.click(screen.awaitText(regions, "Футбол"));
        screen.click(screen.awaitText(regions, "Россия"));
        screen.click(screen.awaitText(regions, "Англия"));
        screen.click(next(regions));

        View leagues = level(screen, prematch, 1);
        screen.await("both leagues", () -> EventsScreen.findAll(leagues, "Премьер-лига").size() == 2);
        for (TextView league : EventsScreen.findAll(leagues, "Премьер-лига")) {
            screen.click(league);
        }
        screen.click(next(leagues));

        View games = level(screen, prematch, 2);
        screen.click(screen.awaitText(games, "ЦСКА – Локомотив"));
        screen.click(screen.awaitText(games, "Арсенал – Челси"));
        screen.click(next(games));
        return level(screen, prematch, 3);
    }

    /**
     * Saves the activity's state as Android does before it kills the app's process in the
     * background, and opens the app again from that state (parcelled) in a new activity, with
     * Moxy holding no presenters, as in a new process.
     */
    private static MainActivity reopenedAfterTheProcessWasKilled(EventsScreen screen) {
        Bundle saved = new Bundle();
        screen.controller.pause().stop().saveInstanceState(saved).destroy();
        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        saved = parcel.readBundle(MainActivity.class.getClassLoader());
        parcel.recycle();
        MvpFacade.getInstance().setPresenterStore(new PresenterStore());
        MvpFacade.getInstance().setPresentersCounter(new PresentersCounter());
        return Robolectric.buildActivity(MainActivity.class, screen.activity.getIntent()).setup(saved).get();
    }

    /** The "Next" button of a multiselect level, as the user sees it: shown and enabled. */
    private static View next(View level) {
        TextView next = EventsScreen.find(level, "Далее");
        assertNotNull("Next shown", next);
        assertTrue(next.isEnabled());
        return next;
    }

    /** The screen at this depth of the multiselect page's stack, once shown. */
    private static View level(EventsScreen screen, TabletPrematchController prematch, int depth) {
        screen.await("multiselect level " + depth, () -> {
            Router router = prematch.adapter.getRouter(1);
            return router != null && router.getBackstackSize() == depth + 1
                    && router.getBackstack().get(depth).controller().isAttached();
        });
        return prematch.adapter.getRouter(1).getBackstack().get(depth).controller().getView();
    }
}
