package com.evtetra.sportsbook.ui.main.bets.cashout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.ui.main.bets.BetsScreen;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/** Selling an open bet: from its row in the bets tab to the cash-out screen and back. */
@RunWith(RobolectricTestRunner.class)
public class CashOutActivityTest {

    /** Спартак – Зенит П1, 2.10; a 100 ₽ single on it sells for 90 ₽ while the odds stay. */
    private static final long SPARTAK_WIN = 9000001L;
    /** ЦСКА – Локомотив П1 (prematch), 2.45. */
    private static final long CSKA_WIN = 9000006L;

    @Rule
    public final BackendRule backend = new BackendRule();

    private BetsScreen screen;
    private ActivityController<CashOutActivity> cashOut;

    @After
    public void closeScreens() {
        // The cash-out screen is closed before the main screen it was opened from.
        if (cashOut != null) {
            cashOut.pause().stop().destroy();
        }
        if (screen != null) {
            screen.close();
        }
    }

    @Test
    public void soldBetIsListedAsSoldBesideTheOtherBetsAndCreditsTheBalance() {
        // The 200 ₽ bet is placed first, so the 100 ₽ single placed after it is the newest bet, in
        // the top row.
        Intent intent = openCashOutOfASingle(() -> BetsScreen.placeBet(backend, 200, CSKA_WIN));
        TextView sell = cashOut.get().findViewById(R.id.btnCashOut);
        // A 100 ₽ single at 2.10 sells for 90.0 ₽ while the odds stay.
        assertEquals("Продать за 90.0 ₽", sell.getText().toString());

        sell.performClick();
        // An accepted sale finishes the cash-out screen.
        backend.await("the sale", () -> cashOut.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(cashOut.get()).getResultCode());
        backToTheBets(intent);

        assertEquals(screen.activity.getString(R.string.cashout_success), screen.snack());
        // newest first, above the settled bets of the seed
        backend.await("the sold bet", () -> screen.column(R.id.tvBetStatus).subList(0, 2).equals(Arrays.asList("Продана", "Не рассчитана")));
        assertEquals(Arrays.asList("90.0 ₽"), screen.column(R.id.tvCashOutValue));
        // the sold bet has no offer left; the other keeps the one the server gives for it
        assertEquals(Arrays.asList("Продать за 180.0 ₽"), screen.column(R.id.tvPossibleCashOut));
        // 5000 − 200 − 100 + 90 = 4790.
        backend.await("the credited balance", () -> balance().startsWith("4790"));
    }

    @Test
    public void changedPriceIsOfferedAgainBeforeTheSale() {
        Intent intent = openCashOutOfASingle();

        // the odds fall to 1.90: the bet is now worth 100 × 2.10 / 1.90 less 10%
        backend.server().setPrice(SPARTAK_WIN, 1.9);
        TextView sell = cashOut.get().findViewById(R.id.btnCashOut);
        // The first tap meets the changed price. The screen shows the new offer and the error, and
        // stays open.
        sell.performClick();
        backend.await("the new offer", () -> sell.getText().toString().equals("Продать за 99.47 ₽"));
        TextView message = cashOut.get().findViewById(android.support.design.R.id.snackbar_text);
        assertEquals(cashOut.get().getString(R.string.cashout_price_changed_error), message.getText().toString());
        assertTrue(!cashOut.get().isFinishing());

        sell.performClick();
        backend.await("the sale", () -> cashOut.get().isFinishing());
        backToTheBets(intent);
        // 5000 − 100 + 99.47 = 4999.47.
        backend.await("the credited balance", () -> balance().startsWith("4999.47"));
    }

    /** After the earlier bets, in the bets tab the user taps the offer of a 100 ₽ single; the cash-out screen opens. */
    private Intent openCashOutOfASingle(Runnable... earlierBets) {
        screen = BetsScreen.open(backend, () -> {
            for (Runnable bet : earlierBets) {
                bet.run();
            }
            BetsScreen.placeBet(backend, 100, SPARTAK_WIN);
        });
        // This waits until there is one more offer than earlier bets and the top row shows the
        // 90.0 ₽ offer of the 100 ₽ single.
        backend.await("the offer", () -> screen.column(R.id.tvPossibleCashOut).size() > earlierBets.length
                && screen.column(R.id.tvPossibleCashOut).get(0).equals("Продать за 90.0 ₽"));
        // Row 0 holds the newest bet, the 100 ₽ single.
        screen.list().getChildAt(0).findViewById(R.id.llMakeCashOut).performClick();
        backend.await("the cash-out screen", () -> shadowOf(screen.activity).peekNextStartedActivityForResult() != null);
        Intent intent = shadowOf(screen.activity).getNextStartedActivityForResult().intent;
        assertEquals(CashOutActivity.class.getName(), intent.getComponent().getClassName());
        // The main screen is paused and stopped, as it is when another activity covers it.
        screen.main.pause().stop();
        // Robolectric only records the intent, so the cash-out screen is built from it.
        cashOut = Robolectric.buildActivity(CashOutActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return intent;
    }

    /** The cash-out screen closed with its result; the main screen comes back. */
    private void backToTheBets(Intent intent) {
        cashOut.pause().stop().destroy();
        // The result is read before the field is cleared. The null keeps closeScreens() from
        // destroying the screen twice.
        int result = shadowOf(cashOut.get()).getResultCode();
        cashOut = null;
        // As on a device, the result reaches the main screen after the restart and before it
        // resumes.
        screen.main.restart();
        shadowOf(screen.activity).receiveResult(intent, result, null);
        screen.main.resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String balance() {
        return ((TextView) screen.activity.findViewById(R.id.tvMenuBalance)).getText().toString();
    }
}
