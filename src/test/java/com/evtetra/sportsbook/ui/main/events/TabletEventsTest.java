/*
 * Robolectric tests that run the events tab in a landscape tablet configuration, where sport and
 * league levels open inside the live page and the coupon panel sits beside the events. Each test
 * opens the main screen through EventsScreen.open, clicks shown texts, and waits with awaitText
 * until the expected text appears. Bets are checked through the balance text in the window and
 * through the coupon panel under flContainerCoupon.
 */
package com.evtetra.sportsbook.ui.main.events;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.ui.main.events.event.GameScreen;
import com.evtetra.sportsbook.ui.main.events.live.LiveController;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.FastBetSwitchLayout;
import com.evtetra.sportsbook.widget.ValidationTextInputLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The events screens as a tablet shows them: levels open in place, the coupon beside them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
public class TabletEventsTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own rule and
     * does not share backend state.
     */
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void liveSportOpensInPlaceToItsLeagueAndGamesWithPrices() {
        EventsScreen screen = EventsScreen.open(backend);
        // Page 0 is the live page; the call waits until the top of that page is a LiveController
        // with a view.
        View live = screen.page(0, LiveController.class).getView();

        // On a tablet nothing is pushed over the list, so the sport, the league and then the games
        // are all searched for under the same live view.
        screen.click(screen.awaitText(live, "Футбол"));
        screen.click(screen.awaitText(live, "Премьер-лига"));

        TextView game = screen.awaitText(live, "Спартак – Зенит");
        // textInRow climbs from the game title to its RecyclerView item view and reads the score
        // from that same row.
        assertEquals("1:0", EventsScreen.textInRow(game, R.id.tvScore));
        assertEquals("+2 ставок", EventsScreen.textInRow(game, R.id.tvMarketsCount));
    }

    @Test
    public void anOutcomeTappedOnTheGameBannerGoesIntoTheCouponBesideTheEvents() {
        EventsScreen screen = EventsScreen.open(backend);
        View coupon = screen.activity.findViewById(R.id.flContainerCoupon);
        // Waiting for the empty text first shows the coupon panel has drawn, so the later check
        // sees a change.
        screen.awaitText(coupon, "Купон пуст");
        View banners = screen.activity.findViewById(R.id.flBannerPager);

        // The price text itself may not be clickable; click walks up to the nearest clickable
        // parent.
        screen.click(screen.awaitText(banners, "2.45"));

        screen.awaitText(coupon, "ЦСКА – Локомотив");
    }

    @Test
    public void anOutcomePickedInALiveGameGoesIntoTheCouponBesideAndASingleBetFromThereIsDebited() {
        EventsScreen screen = EventsScreen.open(backend);
        // The starting balance must be shown before the bet, so the drop to 4900 is measured from
        // 5000.
        screen.awaitText("5000.0 ₽ + 150 Б");
        View markets = openLiveGame(screen, "Спартак – Зенит");
        View coupon = screen.activity.findViewById(R.id.flContainerCoupon);

        // eventItem climbs from the П1 text to the view holding tvEventPrice, the tappable
        // outcome.
        screen.click(GameScreen.eventItem(markets, "П1"));

        screen.awaitText(coupon, "Спартак – Зенит");
        EditText stake = coupon.findViewById(R.id.etBetSum);
        stake.requestFocus();
        stake.setText("100");
        screen.click(coupon.findViewById(R.id.btnMakeBet));

        // A stake of 100 leaves 5000 − 100 = 4900; the bonus part stays at 150.
        screen.awaitText("4900.0 ₽ + 150 Б");
        screen.awaitText(coupon, "Купон пуст");
    }

    @Test
    public void theFastBetSwitchOnTheEventsTabBetsItsSumAtOnceOnATappedOutcome() {
        EventsScreen screen = EventsScreen.open(backend);
        screen.awaitText("5000.0 ₽ + 150 Б");
        FastBetSwitchLayout fastBet = screen.activity.findViewById(R.id.fastBetLayout);

        // no sum yet: the sum dialog opens
        screen.click(fastBet.findViewById(R.id.scFastBet));
        // The dialog is polled until it is both created and showing.
        screen.await("the sum dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog sum = ShadowDialog.getLatestDialog();
        ((ValidationTextInputLayout) sum.findViewById(R.id.vilBet)).getEditText().setText("150");
        screen.click(sum.findViewById(R.id.tvSave));
        // Both the switch state and the label are checked, because the label alone could show
        // before the switch turns on.
        screen.await("the switch on with the sum", () -> fastBet.isFastBetEnabled()
                && "Быстрая ставка: 150 ₽".contentEquals(((TextView) fastBet.findViewById(R.id.tvFastBetSum)).getText()));

        View markets = openLiveGame(screen, "Спартак – Зенит");
        screen.click(GameScreen.eventItem(markets, "П1"));

        // 150 ₽ at 2.10 on Спартак, taken from the balance at once, the coupon left empty
        screen.awaitText("4850.0 ₽ + 150 Б");
        // A fast bet skips the coupon, so the coupon stays empty after the 150 is taken: 5000 −
        // 150 = 4850.
        screen.awaitText(screen.activity.findViewById(R.id.flContainerCoupon), "Купон пуст");
    }

    /** Live tree → Футбол → Премьер-лига → the game: its page opens beside the coupon; returns its markets. */
    private static View openLiveGame(EventsScreen screen, String game) {
        View live = screen.page(0, LiveController.class).getView();
        screen.click(screen.awaitText(live, "Футбол"));
        screen.click(screen.awaitText(live, "Премьер-лига"));
        screen.click(screen.awaitText(live, game));
        // Waits until the top of the events tab is an EventsController with a view, then reads its
        // markets from that view.
        View page = screen.tabTop(EventsController.class).getView();
        // rvMarkets may not exist yet, so each round checks for it before looking for П1.
        screen.await("the game's markets", () -> page.findViewById(R.id.rvMarkets) != null
                && GameScreen.findText(page.findViewById(R.id.rvMarkets), "П1") != null);
        return page.findViewById(R.id.rvMarkets);
    }
}
