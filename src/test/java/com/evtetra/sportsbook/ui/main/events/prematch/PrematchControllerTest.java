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
        assertEquals(50002, screen.tabTop(EventController.class).getCurrentGameId());
    }

    @Test
    public void gamesPickedInMultiselectAreShownWithTheirPrices() {
        EventsScreen screen = EventsScreen.open(backend);
        View league = openRussianLeague(screen);
        LeagueController leagueController = screen.page(1, LeagueController.class);
        screen.awaitText(league, "ЦСКА – Локомотив");

        screen.click(screen.awaitText(league, "Мультивыбор"));
        View multiselect = leagueController.adapter.getRouter(1).getBackstack().get(0).controller().getView();
        screen.click(screen.awaitText(multiselect, "ЦСКА – Локомотив"));
        screen.click(screen.awaitText(multiselect, "Динамо – Рубин"));
        screen.click(multiselect.findViewById(R.id.tvNext));

        View games = screen.page(1, PrematchGameController.class).getView();
        screen.click(screen.awaitText(games, "Премьер-лига"));
        TextView first = screen.awaitText(games, "ЦСКА – Локомотив");
        assertEquals("2.45", EventsScreen.textInRow(first, R.id.tvFirstCoefficient));
        assertEquals("3.20", EventsScreen.textInRow(first, R.id.tvTieCoefficient));
        assertEquals("2.90", EventsScreen.textInRow(first, R.id.tvSecondCoefficient));
        TextView second = screen.awaitText(games, "Динамо – Рубин");
        assertEquals("1.90", EventsScreen.textInRow(second, R.id.tvFirstCoefficient));
    }

    @Test
    public void periodFilterKeepsOnlySportsWithGamesStartingWithinIt() {
        EventsScreen screen = EventsScreen.open(backend);
        screen.selectPage(1);
        PrematchController controller = screen.page(1, PrematchController.class);
        View sports = controller.getView();
        TextView football = screen.awaitText(sports, "Футбол");
        assertEquals("3", EventsScreen.textInRow(football, R.id.tvCompetitionsCount));
        screen.awaitText(sports, "Баскетбол");

        // "6 ч": of all line games only ЦСКА – Локомотив (in three hours) starts within it
        controller.mFilter.getTabAt(4).select();
        screen.idle();

        screen.await("football alone", () -> EventsScreen.find(sports, "Баскетбол") == null
                && EventsScreen.find(sports, "Футбол") != null
                && "1".equals(EventsScreen.textInRow(EventsScreen.find(sports, "Футбол"), R.id.tvCompetitionsCount)));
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
        return screen.page(1, LeagueController.class).getView();
    }
}
