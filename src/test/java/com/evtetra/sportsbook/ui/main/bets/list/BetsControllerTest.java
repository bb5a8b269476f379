/*
 * Drives the bets tab end to end under Robolectric: each test opens it through BetsScreen against
 * the backend of BackendRule, waits with backend.await until the list shows the rows it expects,
 * and reads the texts of one view id down the list with column. The filter is worked through its
 * own screen, spinner, done menu item and date pickers, with the main looper idled after each step
 * so posted work and layout run before the next check.
 */
package com.evtetra.sportsbook.ui.main.bets.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.dialog.DatePickerDialogFragment;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.ui.main.base.MainActivity;
import com.evtetra.sportsbook.ui.main.bets.BetsScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Calendar;

/** The bets tab of the main screen: the history of the user's bets and its filter. */
@RunWith(RobolectricTestRunner.class)
public class BetsControllerTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * Set by each test when it opens the tab; stays null if a test fails before that, which the
     * teardown checks.
     */
    private BetsScreen screen;

    /**
     * Robolectric's spinner reports every setSelection at once, even of the shown item; the filter
     * screen sets its spinners from the selection callback, so it is given the real spinner's
     * behaviour (a changed selection is reported on the next layout).
     */
    @Before
    public void realSpinners() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void closeMainScreen() {
        // System properties last for the whole JVM, so the flag is cleared for tests that run
        // after this class.
        System.clearProperty("robolectric.useRealSpinnerSelection");
        if (screen != null) {
            screen.close();
        }
    }

    @Test
    public void settledBetsShowWonAndLostAndTheirGamesResult() {
        // The second argument of open is setup against the backend; it is empty here, so the list
        // holds only the two settled bets already there.
        screen = BetsScreen.open(backend, () -> { });
        backend.await("the bets", () -> screen.column(R.id.tvBetStatus).size() == 2);
        assertEquals(Arrays.asList("Выигрыш", "Проигрыш"), screen.column(R.id.tvBetStatus));
        assertEquals(Arrays.asList("Краснодар - Ростов", "Краснодар - Ростов"), screen.column(R.id.tvBetName));
        // the won bet's payout in place of the possible prize; the lost one shows none
        assertEquals(Arrays.asList("Выигрыш"), screen.column(R.id.tvPossiblePrizeTitle));

        screen.list().getChildAt(0).performClick();

        backend.await("the game's result", () -> screen.column(R.id.tvEventResult).equals(Arrays.asList("2:1")));
        assertEquals(Arrays.asList("П1"), screen.column(R.id.tvChoice));
    }

    @Test
    public void placedBetsAreListedNewestFirstAndTheFilterKeepsTheChosenType() {
        screen = BetsScreen.open(backend, () -> {
            // A single of 100 on one game, then an express of 200 on two games; the later one must
            // come first in the list.
            BetsScreen.placeBet(backend, 100, 9000001L);
            BetsScreen.placeBet(backend, 200, 9000001L, 9000006L);
        });
        // newest first, above the settled bets of the seed
        backend.await("the bets", () -> screen.column(R.id.tvBetValue).indexOf("200 ₽") == 0);
        assertEquals(Arrays.asList("Экспресс", "Ординар"), screen.column(R.id.tvBetType).subList(0, 2));
        assertEquals(Arrays.asList("200 ₽", "100 ₽"), screen.column(R.id.tvBetValue).subList(0, 2));
        assertEquals("Спартак - Зенит", screen.column(R.id.tvBetName).get(1));

        screen.activity.findViewById(R.id.ibBetsFilter).performClick();
        // Idling runs the work the click posted, so the filter screen and its spinner exist before
        // they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Spinner betType = screen.activity.findViewById(R.id.spinBetType);
        // Index 2 is the express type here, as the filtered list then holds only Экспресс; the
        // real spinner reports the change on the next layout, which the idle below runs.
        betType.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(screen.activity).clickMenuItem(R.id.action_done);

        backend.await("the filtered bets", () -> screen.column(R.id.tvBetType).size() == 1);
        assertEquals(Arrays.asList("Экспресс"), screen.column(R.id.tvBetType));
        assertTrue(screen.activity.findViewById(R.id.ibBetsFilter).isActivated());
    }

    @Test
    public void aFilterDateIsSetOnlyByAPickAndAPickAfterTheScreenTurnsIsKept() {
        screen = BetsScreen.open(backend, () -> { });
        screen.activity.findViewById(R.id.ibBetsFilter).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the start date picker is closed without a pick
        screen.activity.findViewById(R.id.llStartDateContainer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancelling dismisses the picker without calling onDateSet, so no date is stored and done
        // leaves the filter off.
        datePicker(screen.activity).getDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(screen.activity).clickMenuItem(R.id.action_done);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.activity.findViewById(R.id.ibBetsFilter).isActivated());

        // the end date is picked after the screen turned
        screen.activity.findViewById(R.id.ibBetsFilter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.activity.findViewById(R.id.llEndDateContainer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Turning recreates the activity; the retained picker fragment comes back in the new one
        // with the callbacks it was shown with, and only its dialog is built again.
        MainActivity turned = screen.main.configurationChange(landscape(screen.activity)).visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) datePicker(turned).getDialog();
        picker.getDatePicker().updateDate(2026, Calendar.JANUARY, 15);
        // The positive button reports the picked day through onDateSet; Calendar month 0 is shown
        // as 01 in the day.month.year form.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("15.01.2026", ((TextView) turned.findViewById(R.id.tvEndDate)).getText().toString());
    }

    /**
     * Finds the picker by the tag show uses, its class name, in the activity's own fragment
     * manager; returns null when none is shown.
     */
    private static DatePickerDialogFragment datePicker(MainActivity activity) {
        return (DatePickerDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(DatePickerDialogFragment.class.getName());
    }

    /**
     * Copies the current configuration so that only the orientation differs in the change the test
     * applies.
     */
    private static Configuration landscape(MainActivity activity) {
        Configuration configuration = new Configuration(activity.getResources().getConfiguration());
        configuration.orientation = Configuration.ORIENTATION_LANDSCAPE;
        return configuration;
    }
}
