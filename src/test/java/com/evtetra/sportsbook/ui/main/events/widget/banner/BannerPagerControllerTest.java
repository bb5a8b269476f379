/*
 * Checks the banner pager on the events screen. A game banner lists its outcomes with their
 * prices, and tapping an outcome toggles it in the coupon. Tapping a live banner or a game banner
 * navigates to its target. The helpers walk the Conductor router tree from the events controller,
 * through each BannerPagerController's child routers, down to the single BannerController pages,
 * because that is the only route to the banners. Lookups are polled through screen.await, since a
 * page may not have bound its banner yet.
 */
package com.evtetra.sportsbook.ui.main.events.widget.banner;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.ui.main.events.EventsScreen;
import com.evtetra.sportsbook.ui.main.events.event.EventController;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.ui.main.events.EventsController;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class BannerPagerControllerTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void gameBannerShowsTheGamesOutcomesAndAnOutcomeTapTogglesItInTheCoupon() {
        EventsScreen screen = EventsScreen.open(backend);
        View banners = screen.activity.findViewById(R.id.flBannerPager);
        TextView price = screen.awaitText(banners, "2.45");
        // The price text sits two levels inside the outcome card, so two getParent calls reach the
        // card whose id is asserted next; the card's own parent holds all three outcomes.
        View card = (View) price.getParent().getParent();
        assertEquals(R.id.cvFirstMarketEvent, card.getId());
        View outcomes = (View) card.getParent();
        assertEquals("П1", text(outcomes, R.id.tvFirstName));
        assertEquals("3.20", text(outcomes, R.id.tvSecondCoefficient));
        assertEquals("2.90", text(outcomes, R.id.tvThirdCoefficient));

        screen.click(card);
        // The activated state is what marks an outcome as being in the coupon; the second tap must
        // clear it again.
        screen.await("the outcome marked as in the coupon", card::isActivated);

        screen.click(card);
        screen.await("the outcome no longer marked", () -> !card.isActivated());
    }

    @Test
    public void tappingABannerOpensItsTarget() {
        EventsScreen screen = EventsScreen.open(backend);
        screen.selectPage(1);

        // Page 1 is selected first, so that a tap on the live banner can be seen as a move to page
        // 0.
        screen.click(banner(screen, "live").mParentLayout);
        screen.await("the live page", () -> screen.currentPage() == 0);

        screen.click(banner(screen, "game").mParentLayout);
        // The game banner must put game 50002 on top of the tab's stack.
        assertEquals(50002, screen.tabTop(EventController.class).getCurrentGameId());
    }

    /** The shown banner page of this target type. */
    private static BannerController banner(EventsScreen screen, String targetType) {
        // A one-element array lets the lambda store the controller it finds, because a lambda can
        // only capture effectively final locals; on each poll the predicate both assigns the slot
        // and tests it.
        BannerController[] found = new BannerController[1];
        screen.await(targetType + " banner", () -> (found[0] = findBanner(screen, targetType)) != null);
        return found[0];
    }

    private static BannerController findBanner(EventsScreen screen, String targetType) {
        EventsController events = (EventsController) screen.tabRouter().getControllerWithTag(EventsController.class.getSimpleName());
        for (Router router : events.getChildRouters()) {
            for (RouterTransaction pager : router.getBackstack()) {
                // Only pager transactions matter here; any other controller in the child
                // backstacks is skipped.
                if (!(pager.controller() instanceof BannerPagerController)) {
                    continue;
                }
                for (Router page : pager.controller().getChildRouters()) {
                    for (RouterTransaction transaction : page.getBackstack()) {
                        // The cast assumes that every transaction in a pager's page router holds a
                        // BannerController.
                        BannerController banner = (BannerController) transaction.controller();
                        // A page counts only once its view exists and its banner is bound, so a
                        // page still loading or without a view is passed over; the first match in
                        // router order wins, and null means none is ready yet.
                        if (banner.getView() != null && banner.banner != null
                                && targetType.equals(banner.banner.getTargetType())) {
                            return banner;
                        }
                    }
                }
            }
        }
        return null;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
