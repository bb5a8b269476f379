/*
 * Exercises the passport data step for the seed user. The first test fills every field but the
 * required house and checks that submit stays disabled and a tap sends nothing. It then completes
 * the form and awaits the identification methods with both options shown. The second test checks
 * the street field's address suggestions: choosing one fills the field, and a street with no match
 * empties them. Each test logs in through BackendRule and opens LoginActivity at
 * PASSPORT_DATA_CONFIRMATION.
 */
package com.evtetra.sportsbook.ui.auth.registration.passport;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.ListView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.ui.auth.LoginActivity;
import com.evtetra.sportsbook.ui.auth.RegisterFlow;
import com.evtetra.sportsbook.ui.auth.registration.userident.UserIdentMethodsFragment;
import com.evtetra.sportsbook.widget.ValidationTextInputLayout;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PassportDataFragmentTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void submittedPassportAndAddressLeadToTheIdentificationMethods() {
        backend.logIn("petrova@example.ru", "Secret456");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.makeIntent(backend.app(), RegisterFlow.PASSPORT_DATA_CONFIRMATION)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Series and number go in as one run of digits, and the subdivision code without its dash.
        type(activity, R.id.vtilSeriesAndNumber, "4512654321");
        type(activity, R.id.vtilIssueDate, "10.12.2012");
        type(activity, R.id.vtilIssuePlace, "ОВД Арбат г. Москвы");
        type(activity, R.id.vtilCodePlace, "770002");
        activity.findViewById(R.id.rbMale).performClick();
        type(activity, R.id.vtilBirthPlace, "г. Тула");
        type(activity, R.id.vtilRegion, "Москва");
        type(activity, R.id.vtilLocality, "Москва");
        type(activity, R.id.vtilStreet, "Арбат");
        // The house, required, still untouched: Далее is disabled and a tap on it sends nothing
        // (sending shows the loading dialog).
        View submit = activity.findViewById(R.id.btnSubmit);
        assertFalse(submit.isEnabled());
        // Real touch events go through the view's own handling, where a disabled view takes the
        // touch without clicking, so this checks what a user's tap does. Down and up share one
        // timestamp and a point inside the view.
        long now = SystemClock.uptimeMillis();
        submit.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        submit.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // No loading dialog means no request was sent.
        assertNull(ShadowDialog.getLatestDialog());
        type(activity, R.id.vtilHouse, "5");
        assertTrue(activity.findViewById(R.id.btnSubmit).isEnabled());
        activity.findViewById(R.id.btnSubmit).performClick();

        // Status 11: the identification methods, both offered to this user.
        backend.await("the identification methods", () -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.container) instanceof UserIdentMethodsFragment);
        // The fragment can appear before both method containers are shown, so their visibility is
        // awaited on its own.
        backend.await("the offered methods", () -> activity.findViewById(R.id.llSnilsInnPlusSkypeContainer).isShown()
                && activity.findViewById(R.id.llSkypeAndEurosetContainer).isShown());
    }

    @Test
    public void typedStreetOffersTheMatchingAddressesAndTheChosenOneFillsTheField() {
        backend.logIn("petrova@example.ru", "Secret456");
        // windowFocusChanged(true) gives the window focus; together with the visibility mark
        // below, this lets the popup drop down.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.makeIntent(backend.app(), RegisterFlow.PASSPORT_DATA_CONFIRMATION))
                .setup().windowFocusChanged(true).get();
        // the suggestions drop down only in a shown, focused window; the host adds the window
        // without the mark a device gives it when the activity shows
        ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getParent(), "handleAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // Advancing a second of looper time runs the work posted with a delay before typing
        // starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AutoCompleteTextView street = (AutoCompleteTextView)
                ((ValidationTextInputLayout) activity.findViewById(R.id.vtilStreet)).getEditText();
        // The field needs focus for its suggestions to drop down.
        street.requestFocus();

        street.setText("тверск");
        backend.await("the suggestions", street::isPopupShowing);
        ListAdapter suggestions = street.getAdapter();
        // The backend answers the partial street with exactly these two addresses, in this order.
        assertEquals(2, suggestions.getCount());
        assertEquals("г Москва, ул Тверская, д 1", suggestions.getItem(0));
        assertEquals("г Москва, ул Тверская, д 7", suggestions.getItem(1));

        // The popup is the AutoCompleteTextView's private mPopup field. Clicking the row at
        // position 1 picks the second suggestion, and its text replaces what was typed.
        ListView list = ((ListPopupWindow) ReflectionHelpers.getField(street, "mPopup")).getListView();
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("г Москва, ул Тверская, д 7", street.getText().toString());

        street.setText("Ленина");
        // The adapter object read earlier is polled until its count is zero and the popup is
        // closed.
        backend.await("no suggestions", () -> !street.isPopupShowing() && suggestions.getCount() == 0);
    }

    private static void type(LoginActivity activity, int layoutId, String text) {
        ((ValidationTextInputLayout) activity.findViewById(layoutId)).getEditText().setText(text);
    }
}
