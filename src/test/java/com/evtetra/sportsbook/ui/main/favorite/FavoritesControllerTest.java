/*
 * Walks the favourites flow on a phone. It opens a live football game, marks it favourite with the
 * star and finds it on the favourites tab. It then removes it through the long-press selection
 * menu and goes back to the events tab from the empty state. The same EventController instance is
 * kept throughout, and its attached flag shows which tab is on screen: detached while the
 * favourites show, attached again after going back.
 */
package com.evtetra.sportsbook.ui.main.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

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

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class FavoritesControllerTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void aGameMadeFavouriteIsListedOnTheFavouritesTabAndCanBeRemoved() {
        EventsScreen screen = EventsScreen.open(backend);
        View games = screen.openLiveFootballGames().getView();
        screen.click(screen.awaitText(games, "Спартак – Зенит"));
        EventController game = screen.tabTop(EventController.class);
        // the game's page has loaded its markets
        screen.awaitText(game.getView(), "Тотал");
        View star = game.getView().findViewById(R.id.imgFavorites);
        screen.click(star);
        // The star's activated state reflects the favourite mark.
        screen.await("the game marked favourite", star::isActivated);

        screen.click(screen.activity.findViewById(R.id.action_favourites));
        FavoritesController favorites = screen.shown(FavoritesController.class);
        View list = favorites.getView();
        // Switching tabs detaches the game's page but keeps the instance, which the final check
        // relies on.
        assertFalse(game.isAttached());
        TextView title = screen.awaitText(list, "Спартак – Зенит");
        View row = EventsScreen.rowOf(title);
        // Besides the title, the row carries the live score and, as checked next, the league.
        assertEquals("1:0", ((TextView) row.findViewById(R.id.tvScore)).getText().toString());
        screen.awaitText(row, "Премьер-лига");
        // the phone row has the whole width for the outcomes: all three of the result market
        screen.awaitText(row, "2.10");
        screen.awaitText(row, "3.60");

        // long press starts the selection with this game, the menu's delete removes it
        row.performLongClick();
        // Idling lets the selection mode start, so its menu exists before the delete item is
        // clicked.
        screen.idle();
        shadowOf(screen.activity).clickMenuItem(R.id.action_delete);
        // Both conditions must hold together: the stub is visible and the row is gone.
        screen.await("the empty favourites", () -> favorites.mEmptyView.getVisibility() == View.VISIBLE
                && EventsScreen.find(list, "Спартак – Зенит") == null);

        // from the empty favourites the user goes back to the events
        screen.click(list.findViewById(R.id.btnOpenEvents));
        screen.await("the events tab back with the game's page", game::isAttached);
    }
}
