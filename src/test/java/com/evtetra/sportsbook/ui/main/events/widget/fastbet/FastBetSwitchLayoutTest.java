/*
 * Exercises the fast-bet switch above the live football list. With no saved sum, turning the
 * switch on starts FastBetActivity for a result. The test then runs that activity by hand: it
 * pauses and stops the events activity, enters and saves the sum, and hands RESULT_OK back before
 * resuming. With the switch on, tapping a price places the bet at once and the balance drops. When
 * the coupon already holds an outcome, the switch stays off, a warning dialog shows and no sum
 * screen is started.
 */
package com.evtetra.sportsbook.ui.main.events.widget.fastbet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.ui.main.events.EventsScreen;
import com.evtetra.sportsbook.ui.main.events.fastbet.FastBetActivity;
import com.evtetra.sportsbook.ui.main.events.games.live.LiveGamesController;
import com.evtetra.sportsbook.widget.ValidationTextInputLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class FastBetSwitchLayoutTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void switchingFastBetOnWithASumBetsThatSumAtOnceOnATappedPrice() {
        EventsScreen screen = EventsScreen.open(backend);
        // The starting balance is awaited first, so that the later drop can be checked against it.
        screen.awaitText("5000.0 ₽ + 150 Б");
        LiveGamesController games = screen.openLiveFootballGames();
        View list = games.getView();
        screen.awaitText(list, "Спартак – Зенит");

        FastBetSwitchLayout fastBet = list.findViewById(R.id.fastBetLayout);
        screen.click(fastBet.findViewById(R.id.scFastBet));

        // no sum yet: the sum screen opens
        ShadowActivity.IntentForResult sumScreen = shadowOf(screen.activity).getNextStartedActivityForResult();
        assertEquals(FastBetActivity.class.getName(), sumScreen.intent.getComponent().getClassName());
        // The events activity is paused and stopped while the sum screen runs, as happens when
        // another activity covers it.
        screen.controller.pause().stop();
        FastBetActivity sum = Robolectric.buildActivity(FastBetActivity.class, sumScreen.intent).setup().get();
        ((ValidationTextInputLayout) sum.findViewById(R.id.vilBet)).getEditText().setText("150");
        sum.findViewById(R.id.btnSave).performClick();
        assertTrue(sum.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(sum).getResultCode());
        // It is restarted and started before receiveResult and resumed only afterwards, so the
        // result arrives at the same lifecycle point as on a device, before onResume.
        screen.controller.restart().start();
        shadowOf(screen.activity).receiveResult(sumScreen.intent, Activity.RESULT_OK, new Intent());
        screen.controller.resume();
        // Idling runs the main-looper work queued by the result, so the switch can update itself.
        screen.idle();

        screen.await("the switch on with the sum", () -> fastBet.isFastBetEnabled()
                && "Быстрая ставка: 150 ₽".contentEquals(((TextView) fastBet.findViewById(R.id.tvFastBetSum)).getText()));

        TextView game = screen.awaitText(list, "Спартак – Зенит");
        View row = EventsScreen.rowOf(game);
        screen.click(row.findViewById(R.id.tvFirstCoefficient));

        // 150 ₽ at 2.10 on Спартак, taken from the balance at once
        screen.awaitText("4850.0 ₽ + 150 Б");
    }

    @Test
    public void aTappedPriceGoesToTheCouponAndThenFastBetStaysOffWithAWarning() {
        EventsScreen screen = EventsScreen.open(backend);
        View list = screen.openLiveFootballGames().getView();
        TextView price = EventsScreen.rowOf(screen.awaitText(list, "Спартак – Зенит")).findViewById(R.id.tvFirstCoefficient);
        // As with the banners, the outcome card is two parents above the price text.
        View card = (View) price.getParent().getParent();

        screen.click(price);
        screen.await("П1 marked as in the coupon", card::isActivated);

        FastBetSwitchLayout fastBet = list.findViewById(R.id.fastBetLayout);
        screen.click(fastBet.findViewById(R.id.scFastBet));

        screen.await("the warning", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(screen.activity.getString(R.string.live_fast_bet_coupon_has_events), message.getText().toString());
        assertFalse(fastBet.isFastBetEnabled());
        // A null here shows that the sum screen was never started.
        assertNull(shadowOf(screen.activity).getNextStartedActivityForResult());
    }
}
