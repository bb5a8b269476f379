package com.evtetra.sportsbook.ui.main.events;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.ui.main.events.live.LiveController;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The events screens as a tablet shows them: levels open in place, the coupon beside them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TabletEventsTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void liveSportOpensInPlaceToItsLeagueAndGamesWithPrices() {
        EventsScreen screen = EventsScreen.open(backend);
        View live = screen.page(0, LiveController.class).getView();

        screen.click(screen.awaitText(live, "Футбол"));
        screen.click(screen.awaitText(live, "Премьер-лига"));

        TextView game = screen.awaitText(live, "Спартак – Зенит");
        assertEquals("1:0", EventsScreen.textInRow(game, R.id.tvScore));
        assertEquals("+2 ставок", EventsScreen.textInRow(game, R.id.tvMarketsCount));
    }

    @Test
    public void anOutcomeTappedOnTheGameBannerGoesIntoTheCouponBesideTheEvents() {
        EventsScreen screen = EventsScreen.open(backend);
        View coupon = screen.activity.findViewById(R.id.flContainerCoupon);
        screen.awaitText(coupon, "Купон пуст");
        View banners = screen.activity.findViewById(R.id.flBannerPager);

        screen.click(screen.awaitText(banners, "2.45"));

        screen.awaitText(coupon, "ЦСКА – Локомотив");
    }
}
