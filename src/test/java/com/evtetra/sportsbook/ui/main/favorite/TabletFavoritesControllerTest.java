/*
 * Puts a favourite straight into the favourite repository, then opens the favourites tab in a
 * landscape tablet configuration. The coupon container stands beside the list there. Tapping an
 * outcome price in the favourite's row must add the game to that coupon and mark the outcome as
 * activated.
 */
package com.evtetra.sportsbook.ui.main.favorite;

import android.view.View;
import android.widget.TextView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.db.favorite.Favorite;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.ui.main.events.EventsScreen;
import com.evtetra.sportsbook.widget.MarketsEventView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** On a tablet the favourites stand beside the coupon: a price tapped there goes into it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
public class TabletFavoritesControllerTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void aPriceTappedInTheFavouritesGoesIntoTheCouponBesideThem() {
        EventsScreen screen = EventsScreen.open(backend);
        // a game the user made favourite earlier
        RepositoryProvider.provideFavoriteRepository(screen.activity)
                .insert(new Favorite(50001L, System.currentTimeMillis())).subscribe();

        screen.click(screen.activity.findViewById(R.id.action_favourites));
        View favorites = screen.shown(FavoritesController.class).getView();
        View row = EventsScreen.rowOf(screen.awaitText(favorites, "Спартак – Зенит"));
        screen.awaitText(row, "X");
        TextView price = screen.awaitText(row, "2.10");
        View coupon = screen.activity.findViewById(R.id.flContainerCoupon);
        // The empty coupon is confirmed first, so the game title that appears there afterwards can
        // only come from the tap.
        screen.awaitText(coupon, "Купон пуст");

        screen.click(price);

        screen.awaitText(coupon, "Спартак – Зенит");
        // The outcome is looked up again on each poll rather than kept, because the row may be
        // rebound with new views.
        screen.await("П1 marked as in the coupon", () -> outcome(favorites, "2.10") != null
                && outcome(favorites, "2.10").isActivated());
    }

    /** The outcome view (name and price) showing this price. */
    private static View outcome(View favorites, String price) {
        // Starts from the price text and climbs through the parents to the first MarketsEventView,
        // which holds both name and price; it returns null when the text is absent or no ancestor
        // is of that type.
        View view = EventsScreen.find(favorites, price);
        while (view != null && !(view instanceof MarketsEventView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
