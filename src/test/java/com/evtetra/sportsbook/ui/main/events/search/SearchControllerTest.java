/*
 * Drives the search page of the events screen under Robolectric. Text typed into the input is only
 * searched after a pause, so each test moves the main looper forward by hand; without idleFor the
 * query would never run. Both tests open the screen against the test backend, switch to page 2 and
 * read the SearchController held there, then check either the result rows or the empty stub.
 */
package com.evtetra.sportsbook.ui.main.events.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.ui.main.events.EventsScreen;
import com.evtetra.sportsbook.ui.main.events.event.EventController;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class SearchControllerTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void searchingATeamNameFindsItsGames() {
        EventsScreen screen = EventsScreen.open(backend);
        screen.selectPage(2);
        SearchController search = screen.page(2, SearchController.class);
        View view = search.getView();

        search.searchInput.setText("зенит");
        // the search starts after a second without typing
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Matches from two different sports must both appear, and a game whose title lacks the
        // query must not.
        TextView football = screen.awaitText(view, "Спартак – Зенит");
        screen.awaitText(view, "Зенит – УНИКС");
        assertEquals("Футбол", EventsScreen.textInRow(football, R.id.tvSportKind));
        assertEquals(View.VISIBLE, search.mRecyclerView.getVisibility());
        assertNull(EventsScreen.find(view, "ЦСКА – Локомотив"));

        screen.click(football);
        // Tapping the football row opens the event screen on game 50001, the id the backend gives
        // that game.
        assertEquals(50001, screen.shown(EventController.class).getCurrentGameId());
    }

    @Test
    public void aQueryShorterThanThreeLettersShowsTheEmptyStub() {
        EventsScreen screen = EventsScreen.open(backend);
        screen.selectPage(2);
        SearchController search = screen.page(2, SearchController.class);

        // Two letters are below the three-letter minimum, so after the same one-second pause the
        // list stays hidden and the empty stub shows instead.
        search.searchInput.setText("зе");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(View.VISIBLE, search.mEmptyView.getVisibility());
        assertEquals(View.GONE, search.mRecyclerView.getVisibility());
    }
}
