/*
 * Checks the prematch line tab at a phone screen size: walking from sport to region to league down
 * to a list of games, multiselect across regions, leagues and games, and the period filter. Each
 * level is its own controller on page 1 of the events screen and is fetched by class with
 * screen.page. On the multiselect path, each level also has a pager whose second page holds the
 * multiselect list, reached through multiselectPage. The live game Спартак – Зенит is checked to
 * be absent wherever its league's games are listed.
 */
package com.evtetra.sportsbook.ui.main.events.prematch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.ui.main.events.EventsScreen;
import com.evtetra.sportsbook.ui.main.events.event.EventController;
import com.evtetra.sportsbook.ui.main.events.games.prematch.PrematchGameController;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.LeagueController;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues.LeaguesController;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.RegionsController;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The qualifiers give a 360dp-wide screen, so the phone hierarchy controllers are the ones on
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class PrematchControllerTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void sportThenRegionThenLeagueListsThatLeaguesGamesAndAGameOpensItsPage() {
        EventsScreen screen = EventsScreen.open(backend);
        View league = openRussianLeague(screen);

        screen.awaitText(league, "Динамо – Рубин");
        TextView game = screen.awaitText(league, "ЦСКА – Локомотив");
        // the live game of the league is not in the line
        assertNull(EventsScreen.find(league, "Спартак – Зенит"));

        screen.click(game);
        // 50002 is the id of ЦСКА – Локомотив, and the game's page sits at the top of the tab's
        // stack.
        assertEquals(50002, screen.tabTop(EventController.class).getCurrentGameId());
    }

    @Test
    public void regionsLeaguesAndGamesPickedInMultiselectAreShownTogetherWithTheirPrices() {
        EventsScreen screen = EventsScreen.open(backend);
        // Page 1 of the events screen holds the line.
        screen.selectPage(1);
        View sports = screen.page(1, PrematchController.class).getView();
        screen.click(screen.awaitText(sports, "Футбол"));

        // Both Russia and England are picked on the regions' multiselect page, then Next is
        // pressed.
        View regions = multiselectPage(screen, screen.page(1, RegionsController.class));
        screen.click(screen.awaitText(regions, "Россия"));
        screen.click(screen.awaitText(regions, "Англия"));
        screen.click(regions.findViewById(R.id.tvNext));

        // the leagues screen opens on its multiselect page, with both regions' leagues
        View leagues = multiselectPage(screen, screen.page(1, LeaguesController.class));
        // Each region has a league of the same name, so the test waits for two entries.
        screen.await("both leagues", () -> EventsScreen.findAll(leagues, "Премьер-лига").size() == 2);
        for (TextView league : EventsScreen.findAll(leagues, "Премьер-лига")) {
            screen.click(league);
        }
        screen.click(leagues.findViewById(R.id.tvNext));

        View games = multiselectPage(screen, screen.page(1, LeagueController.class));
        screen.click(screen.awaitText(games, "ЦСКА – Локомотив"));
        screen.click(screen.awaitText(games, "Арсенал – Челси"));
        assertNull(EventsScreen.find(games, "Спартак – Зенит"));
        screen.click(games.findViewById(R.id.tvNext));

        View picked = screen.page(1, PrematchGameController.class).getView();
        // Each league header is clicked before its games are looked for.
        for (TextView league : EventsScreen.findAll(picked, "Премьер-лига")) {
            screen.click(league);
        }
        TextView first = screen.awaitText(picked, "ЦСКА – Локомотив");
        // The three match-result prices of ЦСКА – Локомотив.
        assertEquals("2.45", EventsScreen.textInRow(first, R.id.tvFirstCoefficient));
        assertEquals("3.20", EventsScreen.textInRow(first, R.id.tvTieCoefficient));
        assertEquals("2.90", EventsScreen.textInRow(first, R.id.tvSecondCoefficient));
        TextView second = screen.awaitText(picked, "Арсенал – Челси");
        assertEquals("2.00", EventsScreen.textInRow(second, R.id.tvFirstCoefficient));
        // Динамо – Рубин was not picked, so it is not shown.
        assertNull(EventsScreen.find(picked, "Динамо – Рубин"));
    }

    @Test
    public void periodFilterKeepsOnlySportsWithGamesStartingWithinIt() {
        EventsScreen screen = EventsScreen.open(backend);
        screen.selectPage(1);
        View sports = screen.page(1, PrematchController.class).getView();
        TextView football = screen.awaitText(sports, "Футбол");
        // Football has 3 line competitions before filtering and 1 after the "6 ч" filter.
        assertEquals("3", EventsScreen.textInRow(football, R.id.tvCompetitionsCount));
        screen.awaitText(sports, "Баскетбол");

        // "6 ч": of all line games only ЦСКА – Локомотив (in three hours) starts within it
        screen.click(screen.awaitText(sports, "6 ч"));

        screen.await("football alone", () -> EventsScreen.find(sports, "Баскетбол") == null
                && EventsScreen.find(sports, "Футбол") != null
                && "1".equals(EventsScreen.textInRow(EventsScreen.find(sports, "Футбол"), R.id.tvCompetitionsCount)));
    }

    /** The multiselect page ("Мультивыбор") of a prematch level screen, once shown. */
    private static View multiselectPage(EventsScreen screen, FocusablePagerController<?> level) {
        // The tab title shows once the level's pager has been built.
        screen.awaitText(level.getView(), "Мультивыбор");
        // Index 1 is the multiselect page; some levels already open on it, so the tab is clicked
        // only when needed.
        if (level.mViewPager.getCurrentItem() != 1) {
            screen.click(screen.awaitText(level.getView(), "Мультивыбор"));
        }
        // Page 1's router exists only once that page has been created, and its root controller
        // must be attached for its view to exist.
        screen.await("the multiselect page", () -> level.adapter.getRouter(1) != null
                && level.adapter.getRouter(1).getBackstackSize() > 0
                && level.adapter.getRouter(1).getBackstack().get(0).controller().isAttached());
        // The view of the root controller on the multiselect page.
        return level.adapter.getRouter(1).getBackstack().get(0).controller().getView();
    }

    private static View openRussianLeague(EventsScreen screen) {
        screen.selectPage(1);
        View sports = screen.page(1, PrematchController.class).getView();
        screen.click(screen.awaitText(sports, "Футбол"));
        View regions = screen.page(1, RegionsController.class).getView();
        screen.awaitText(regions, "Англия");
        screen.click(screen.awaitText(regions, "Россия"));
        View leagues = screen.page(1, LeaguesController.class).getView();
        screen.click(screen.awaitText(leagues, "Премьер-лига"));
        // The games list of the Russian Premier League, one level below the leagues.
        return screen.page(1, LeagueController.class).getView();
    }
}
