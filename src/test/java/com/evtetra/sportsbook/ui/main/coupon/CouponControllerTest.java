/*
 * Drives the coupon tab of the main screen through Robolectric against the backend rule's server,
 * with one test for each betting flow: single, refused stake, express, conflicting outcomes,
 * system, free bet and changed odds. Every test starts with openCoupon, which logs in, stores the
 * given event ids as coupon rows, builds the main screen and opens the tab. The helpers below then
 * type, tap and poll the view tree until the server's replies show up. The activity controller
 * field is shared with the teardown hook, which destroys the screen when a test got far enough to
 * build it.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.db.coupon.Coupon;
import com.evtetra.sportsbook.db.coupon.CouponRepository;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.ui.main.base.MainActivity;
import com.evtetra.sportsbook.widget.settings.autofactor.AutoFactorOption;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The coupon tab of the main screen as the registered user uses it: events picked on the events
 * screens are in the coupon (the Room coupon table), and bets are placed from there.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponControllerTest {

    /** Спартак – Зенит (live) П1 2.10, X 3.40; ЦСКА – Локомотив П1 2.45; Арсенал – Челси П1 2.00. */
    private static final long SPARTAK_WIN = 9000001L;
    /**
     * This is the same game as SPARTAK_WIN, so these two outcomes cannot be combined in an
     * express.
     */
    private static final long SPARTAK_DRAW = 9000002L;
    private static final long CSKA_WIN = 9000006L;
    private static final long ARSENAL_WIN = 9000012L;
    /** Зенит – УНИКС (basketball) П1 1.75. */
    private static final long ZENIT_WIN = 9000103L;

    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * openCoupon sets this and closeMainScreen reads it. It stays null if a test fails before the
     * screen is built.
     */
    private ActivityController<MainActivity> main;
    private MainActivity activity;

    @After
    public void closeMainScreen() {
        // The null check keeps a failure inside openCoupon from turning into a second error during
        // teardown.
        if (main != null) {
            main.pause().stop().destroy();
        }
    }

    @Test
    public void singleBetWithTheStakeTypedInIsPlacedAndDebited() {
        openCoupon(SPARTAK_WIN);
        RecyclerView list = activity.findViewById(R.id.rvCouponsOrdinar);
        assertEquals("Спартак – Зенит", text(list, R.id.tvGameName));
        assertEquals("2.10", text(list, R.id.tvFactor));

        // "Max" asks the server for the largest stake: the whole balance here.
        list.findViewById(R.id.btnMax).performClick();
        // The maximum stake arrives from the server asynchronously, so the test waits for any text
        // before it parses the field.
        backend.await("the max stake", () -> ((EditText) list.findViewById(R.id.etBetSum)).getText().length() > 0);
        // Every character except digits and dots is stripped before parsing, so a value such as
        // "5000.00 ₽" becomes 5000.0 and equals the balance.
        assertEquals(5000, Double.parseDouble(text(list, R.id.etBetSum).replaceAll("[^0-9.]", "")), 0);

        // Typing replaces the maximum stake that was filled in above.
        type(list.findViewById(R.id.etBetSum), "100");
        // the typed stake reads on the row's white
        assertTrue(ColorUtils.calculateContrast(((EditText) list.findViewById(R.id.etBetSum)).getCurrentTextColor(), Color.WHITE) >= 4.5);
        // The possible prize is the stake times the odds: 100 × 2.10 = 210.
        assertEquals("210", text(list, R.id.tvOrdinarPossiblePrizeValue));
        list.findViewById(R.id.btnMakeBet).performClick();

        awaitSnack(R.string.live_fast_bet_accepted);
        // The balance drops by the stake: 5000 − 100 = 4900.
        awaitBalance("4900");
        backend.await("the emptied coupon", () -> activity.findViewById(R.id.flEmptyView).getVisibility() == View.VISIBLE);
    }

    @Test
    public void stakeAboveTheBalanceIsRefusedAndTheNextStakeIsPlacedWithOneTap() {
        openCoupon(SPARTAK_WIN);
        RecyclerView list = activity.findViewById(R.id.rvCouponsOrdinar);

        // 6000 is more than the 5000 balance.
        type(list.findViewById(R.id.etBetSum), "6000");
        list.findViewById(R.id.btnMakeBet).performClick();

        // The server's error message is expected, and the balance check below confirms that
        // nothing was debited.
        awaitSnack(R.string.errors_swarm_21);
        assertTrue(balance().startsWith("5000"));
        // Exactly one stake field still shown means the refused selection stayed in the coupon.
        assertEquals(1, views(list, R.id.etBetSum).size());

        // the selection stays, and a stake within the balance goes with one tap
        type(list.findViewById(R.id.etBetSum), "100");
        // Without this pause the tap could fall inside the guard window that the refused tap above
        // opened, and it would be ignored.
        waitPastTheDoubleTapGuard();
        list.findViewById(R.id.btnMakeBet).performClick();
        awaitSnack(R.string.live_fast_bet_accepted);
        awaitBalance("4900");
    }

    @Test
    public void expressOfTwoGamesIsPlacedAtTheProductOfTheOdds() {
        openCoupon(SPARTAK_WIN, CSKA_WIN);
        // Two events switch the coupon to the express kind.
        RecyclerView list = activity.findViewById(R.id.rvCoupons);
        backend.await("the express rows", () -> views(list, R.id.tvFactor).size() == 2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.flExpressContainer).getVisibility());
        // Express odds are the product of the legs: 2.10 × 2.45 = 5.145, shown as 5.14.
        assertEquals("5.14", ((TextView) activity.findViewById(R.id.tvExpressNewFactorValue)).getText().toString());
        // the prematch game's header shows when it starts
        backend.await("the start time", () -> {
            for (View time : views(list, R.id.tvGameTime)) {
                // Expects a header in the form "HH:mm - text", for example "19:30 - …".
                if (((TextView) time).getText().toString().matches("\\d\\d:\\d\\d - .+")) {
                    return true;
                }
            }
            return false;
        });

        activity.findViewById(R.id.btnExpressExpand).performClick();
        type(activity.findViewById(R.id.etExpressBetSum), "100");
        // The prize uses the unrounded product: 100 × 5.145 = 514.5.
        assertEquals("514.5", text(activity.findViewById(R.id.llContent), R.id.tvExpressPossiblePrizeValue));
        activity.findViewById(R.id.btnExpressMakeBet).performClick();

        awaitSnack(R.string.live_fast_bet_accepted);
        awaitBalance("4900");
        backend.await("the emptied coupon", () -> activity.findViewById(R.id.flEmptyView).getVisibility() == View.VISIBLE);
    }

    @Test
    public void twoOutcomesOfOneGameConflictAndCannotMakeAnExpress() {
        openCoupon(SPARTAK_WIN, SPARTAK_DRAW);
        // One game stays a single-bet coupon; as an express its outcomes are marked as conflicting.
        View kinds = activity.findViewById(R.id.tsvCouponsKinds);
        // The kinds switcher is tapped by position; its horizontal middle selects the express
        // kind.
        tap(kinds, kinds.getWidth() / 2f);
        RecyclerView list = activity.findViewById(R.id.rvCoupons);
        backend.await("the conflict marks", () -> views(list, R.id.ivConflict).size() == 2);

        // With conflicting legs the express panel cannot be expanded, so no express can be staked.
        assertFalse(activity.findViewById(R.id.btnExpressExpand).isEnabled());
    }

    @Test
    public void systemOfTheTypeChosenOnTheBetTypeScreenStakesTheNominalOnEveryVariant() {
        openCoupon(SPARTAK_WIN, CSKA_WIN, ARSENAL_WIN, ZENIT_WIN);
        View kinds = activity.findViewById(R.id.tsvCouponsKinds);
        // The rightmost pixel selects the last kind, the system.
        tap(kinds, kinds.getWidth() - 1);
        RecyclerView list = activity.findViewById(R.id.rvCoupons);
        backend.await("the game check boxes", () -> views(list, R.id.cbSystem).size() == 4);
        List<View> games = new ArrayList<>();
        // Only game rows contain a shown system check box; this collects those rows.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (!views(list.getChildAt(i), R.id.cbSystem).isEmpty()) {
                games.add(list.getChildAt(i));
            }
        }
        // Clicking every game row ticks all four games for the system.
        for (View game : games) {
            game.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // of 2 of 4 (6 variants) and 3 of 4 (4 variants) the coupon offers the one of fewer variants
        assertEquals(systemType(3, 4, 4), text(activity.findViewById(R.id.llContent), R.id.btnBetType));

        activity.findViewById(R.id.flBetTypeContainer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView types = activity.findViewById(R.id.rvBetTypes);
        // The first entry of the type list is 2 of 4 with 6 variants, which is not the preselected
        // type.
        assertEquals(systemType(2, 4, 6), text(types.getChildAt(0), R.id.tvTypeDesc));
        types.getChildAt(0).performClick();
        // The panel is rebuilt after the choice, so the button can be missing for a moment; the
        // null check keeps the poll from throwing.
        backend.await("the chosen type", () -> activity.findViewById(R.id.btnBetType) != null
                && systemType(2, 4, 6).equals(text(activity.findViewById(R.id.llContent), R.id.btnBetType)));

        activity.findViewById(R.id.btnSystemExpand).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the coefficient label sits over the start of the stake field, and typed text starts after it
        View coefficient = activity.findViewById(R.id.tvSystemCoefficient);
        EditText nominal = activity.findViewById(R.id.etSystemNominalBetSum);
        assertTrue(coefficient.getParent() == nominal.getParent() && nominal.getPaddingLeft() > coefficient.getRight());
        type(nominal, "100");
        // The total is the nominal times the variant count: 100 × 6 = 600. That is why the balance
        // later drops to 4400.
        assertEquals("600", ((TextView) activity.findViewById(R.id.etSystemTotalBetSum)).getText().toString());
        activity.findViewById(R.id.btnSystemMakeBet).performClick();

        awaitSnack(R.string.live_fast_bet_accepted);
        awaitBalance("4400");
    }

    @Test
    public void expressFreeBetIsStakedInsteadOfMoney() {
        openCoupon(SPARTAK_WIN, CSKA_WIN);
        RecyclerView list = activity.findViewById(R.id.rvCoupons);
        backend.await("the express rows", () -> views(list, R.id.tvFactor).size() == 2);
        activity.findViewById(R.id.btnExpressExpand).performClick();

        // Opens the express's list of free bets.
        activity.findViewById(R.id.liExpressCheckboxContainer).performClick();
        RecyclerView freeBets = activity.findViewById(R.id.rvExpressFreeBets);
        backend.await("the free bets", () -> freeBets.getChildCount() == 1);
        freeBets.getChildAt(0).performClick();
        // A second quick tap lands before the rows are laid out again.
        freeBets.getChildAt(0).performClick();
        // Once the looper settles after both taps, the bet must still go out as a free bet,
        // because the balance below stays at 5000.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btnExpressMakeBet).performClick();

        awaitSnack(R.string.live_fast_bet_accepted);
        backend.await("the emptied coupon", () -> activity.findViewById(R.id.flEmptyView).getVisibility() == View.VISIBLE);
        assertTrue(balance().startsWith("5000"));
    }

    @Test
    public void changedOddsAreShownAndMustBeAcceptedBeforeTheBet() {
        // With this setting at NONE, a price change must be accepted by hand before the bet can be
        // placed.
        PrivateDataManagerProvider.provide(backend.app()).saveAutoFactorSetting(AutoFactorOption.NONE);
        openCoupon(SPARTAK_WIN);
        RecyclerView list = activity.findViewById(R.id.rvCouponsOrdinar);
        type(list.findViewById(R.id.etBetSum), "100");

        // The price changes after the stake is typed, so the row has to show both the old and the
        // new odds.
        backend.server().setPrice(SPARTAK_WIN, 2.5);
        backend.await("the new odds", () -> "2.50".equals(text(list, R.id.tvFactor)));
        assertEquals("2.10", text(list, R.id.tvOldFactor));
        TextView button = list.findViewById(R.id.btnMakeBet);
        assertEquals("Принять изменения", button.getText().toString());

        // This first tap only accepts the new odds: the old factor hides and the button reverts to
        // placing a bet.
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, list.findViewById(R.id.tvOldFactor).getVisibility());
        assertEquals("Сделать ставку", text(list, R.id.btnMakeBet));
        // The accept tap has just opened the 300 ms guard, and a bet tap inside it would be
        // ignored.
        waitPastTheDoubleTapGuard();
        list.findViewById(R.id.btnMakeBet).performClick();

        awaitSnack(R.string.live_fast_bet_accepted);
        awaitBalance("4900");
    }

    // ---- the user's steps ----

    /** The user, logged in, has these events in the coupon, starts the main screen and opens the coupon tab. */
    private void openCoupon(long... eventIds) {
        backend.logIn("ivanov@example.ru", "Secret123");
        CouponRepository coupons = RepositoryProvider.provideCouponRepository(backend.app());
        // Each row gets now + i, so the stored times are distinct and keep the order of the given
        // ids.
        long now = System.currentTimeMillis();
        AtomicInteger stored = new AtomicInteger();
        for (int i = 0; i < eventIds.length; i++) {
            // Inserts complete asynchronously; the counter counts completions so that the screen
            // is built only after every row is stored.
            coupons.insert(new Coupon(eventIds[i], now + i)).subscribe(stored::incrementAndGet);
        }
        backend.await("the stored coupon", () -> stored.get() == eventIds.length);
        main = Robolectric.buildActivity(MainActivity.class, MainActivity.makeIntent(backend.app())).setup();
        activity = main.get();
        // Idling runs the work that setup posted before the tab is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.action_coupon).performClick();
        // The tab is ready when one shown odds view exists for each event, whichever kind of
        // coupon is displayed.
        backend.await("the coupon rows", () -> views(activity.findViewById(R.id.llContent), R.id.tvFactor).size() == eventIds.length);
    }

    private static void type(EditText field, String text) {
        // Focus comes before the text, as when the user types, and idling lets anything the change
        // posted run before the next check.
        field.requestFocus();
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The bet button ignores a second tap within 300 ms. */
    private static void waitPastTheDoubleTapGuard() {
        try {
            // 350 ms clears the 300 ms window with a 50 ms margin.
            Thread.sleep(350);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void tap(View view, float x) {
        long now = SystemClock.uptimeMillis();
        // The tap lands on the vertical centre; the caller chooses only the horizontal position.
        float y = view.getHeight() / 2f;
        // A down and an up event at the same point 50 ms apart are read as a single tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String systemType(int min, int of, int variants) {
        // The variant count both selects the plural form and fills the third format argument, so
        // the text matches the app's own formatting.
        return activity.getResources().getQuantityString(R.plurals.coupon_bet_type_options, variants, min, of, variants);
    }

    private String balance() {
        return ((TextView) activity.findViewById(R.id.tvMenuBalance)).getText().toString();
    }

    private void awaitBalance(String roubles) {
        backend.await("the balance " + roubles, () -> balance().startsWith(roubles));
    }

    private void awaitSnack(int message) {
        String expected = activity.getString(message);
        backend.await("the message " + expected, () -> {
            TextView snack = activity.findViewById(android.support.design.R.id.snackbar_text);
            // contentEquals compares the snackbar's CharSequence directly, so styled text also
            // matches without a conversion.
            return snack != null && expected.contentEquals(snack.getText());
        });
    }

    private static String text(View parent, int id) {
        // A missing id gives null here and fails the test with a NullPointerException.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The shown views with this id under the parent. */
    static List<View> views(View parent, int id) {
        List<View> found = new ArrayList<>();
        // The walk is depth first, in child order, so rows come out top down for a vertical list.
        collect(parent, id, found);
        return found;
    }

    private static void collect(View view, int id, List<View> found) {
        // A view that is INVISIBLE or GONE is skipped together with its whole subtree, so only
        // views the user could see are counted.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // The parent itself is included when it has the id.
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }
}
