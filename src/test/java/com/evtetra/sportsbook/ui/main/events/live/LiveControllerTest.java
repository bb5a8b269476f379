/*
 * Checks the live tab of the events screen against the test backend: which sports it lists, the
 * games and prices of a sport, prices the server changes later, the video filter, and a fast bet
 * placed straight from a game row. Each test opens a fresh EventsScreen and waits for texts with
 * awaitText, since the lists fill in asynchronously. Prices are read with textInRow from the row
 * that holds a game's title.
 */
package com.evtetra.sportsbook.ui.main.events.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.ui.main.events.EventsScreen;
import com.evtetra.sportsbook.ui.main.events.games.live.LiveGamesController;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveControllerTest {

    /**
     * JUnit builds a new test instance, and so a new backend, for each test method.
     */
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void liveTabListsLiveSportsAndASportsGamesWithPrices() {
        EventsScreen screen = EventsScreen.open(backend);
        // Page 0 of the events screen hosts the LiveController.
        View live = screen.page(0, LiveController.class).getView();

        TextView football = screen.awaitText(live, "Футбол");
        screen.awaitText(live, "Баскетбол");
        screen.awaitText(live, "Теннис");
        // Football has a single live competition.
        assertEquals("1", EventsScreen.textInRow(football, R.id.tvCompetitionsCount));

        View games = screen.openLiveFootballGames().getView();

        TextView game = screen.awaitText(games, "Спартак – Зенит");
        assertEquals("1:0", EventsScreen.textInRow(game, R.id.tvScore));
        // The three match-result prices of Спартак – Зенит: first team, tie and second team.
        assertEquals("2.10", EventsScreen.textInRow(game, R.id.tvFirstCoefficient));
        assertEquals("3.40", EventsScreen.textInRow(game, R.id.tvTieCoefficient));
        assertEquals("3.60", EventsScreen.textInRow(game, R.id.tvSecondCoefficient));
        // prematch games of the league are not live
        assertNull(EventsScreen.find(games, "ЦСКА – Локомотив"));
    }

    @Test
    public void liveBasketballListShowsTheMatchResultPricesAndAFastBetFromTheRowIsAccepted() {
        // As the fast-bet screen leaves it after the user set 200 roubles.
        PrivateDataManager settings = PrivateDataManagerProvider.provide(backend.app());
        settings.saveFastBet(200);
        settings.saveFastBetState(true);
        EventsScreen screen = EventsScreen.open(backend);
        // The balance before the bet; waiting for it also ensures the account has loaded before
        // anything is clicked.
        screen.awaitText("5000.0 ₽ + 150 Б");
        screen.click(screen.awaitText(screen.page(0, LiveController.class).getView(), "Баскетбол"));
        View games = screen.page(0, LiveGamesController.class).getView();
        screen.click(screen.awaitText(games, "Единая лига ВТБ"));

        TextView game = screen.awaitText(games, "ЦСКА – Химки");
        // П1 and П2 on the first two cards
        assertEquals("1.60", EventsScreen.textInRow(game, R.id.tvFirstCoefficient));
        assertEquals("2.30", EventsScreen.textInRow(game, R.id.tvTieCoefficient));
        // With fast bet on, clicking the price is the bet itself.
        screen.click(EventsScreen.rowOf(game).findViewById(R.id.tvFirstCoefficient));

        // 200 ₽ at 1.60 on ЦСКА, taken from the balance at once
        screen.awaitText("4800.0 ₽ + 150 Б");
    }

    @Test
    public void aPriceChangePushedByTheBackendUpdatesTheShownPrice() {
        EventsScreen screen = EventsScreen.open(backend);
        View games = screen.openLiveFootballGames().getView();
        TextView game = screen.awaitText(games, "Спартак – Зенит");
        assertEquals("2.10", EventsScreen.textInRow(game, R.id.tvFirstCoefficient));

        // 9000001 is the П1 event of Спартак – Зенит, whose price of 2.10 was just read.
        backend.server().setPrice(9000001, 2.25);

        // The row is looked up again on every check instead of reusing game, so a row that has
        // been bound again is still found.
        screen.await("the new price", () -> "2.25".equals(
                EventsScreen.textInRow(EventsScreen.find(games, "Спартак – Зенит"), R.id.tvFirstCoefficient)));
    }

    @Test
    public void videoFilterLeavesOnlySportsWithAVideoGame() {
        EventsScreen screen = EventsScreen.open(backend);
        View live = screen.page(0, LiveController.class).getView();
        screen.awaitText(live, "Теннис");

        // The "С видео" filter on the live tab.
        screen.click(screen.awaitText(live, "С видео"));

        // Only football has a live game with video, game 50001.
        screen.await("only football", () -> EventsScreen.find(live, "Теннис") == null
                && EventsScreen.find(live, "Баскетбол") == null && EventsScreen.find(live, "Футбол") != null);
    }
}
