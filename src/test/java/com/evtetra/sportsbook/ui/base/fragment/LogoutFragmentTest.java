/*
 * Checks that the exit item in a registration step's toolbar menu logs the user out and finishes
 * LoginActivity. The test logs in, opens the passport-data confirmation step, and reads the
 * logged-in state through the auth delegate before and after the menu action.
 */
package com.evtetra.sportsbook.ui.base.fragment;

import android.os.Looper;
import android.support.v7.widget.Toolbar;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.ui.auth.LoginActivity;
import com.evtetra.sportsbook.ui.auth.RegisterFlow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LogoutFragmentTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void exitOnARegistrationStepLogsOutAndClosesTheRegistration() {
        // The login makes the "before" check meaningful: without it the exit would have no session
        // to end.
        backend.logIn("petrova@example.ru", "Secret456");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.makeIntent(backend.app(), RegisterFlow.PASSPORT_DATA_CONFIRMATION)).setup().get();
        // Runs pending work so the step's toolbar and its menu are inflated.
        shadowOf(Looper.getMainLooper()).idle();
        // Guards that the step was opened with a session, so the false result below comes from the
        // exit.
        assertTrue(AuthDelegateProvider.provideAuthDelegate(activity).isLoggedIn());

        // performIdentifierAction returns true only if an item with this id exists in the menu and
        // is shown, which proves the step offers the exit item.
        assertTrue(((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.item_exit, 0));

        // Checked straight after the action, with no idle, so the logout must happen within the
        // menu handling itself.
        assertFalse(AuthDelegateProvider.provideAuthDelegate(activity).isLoggedIn());
        // The whole registration activity closes, not just the step.
        assertTrue(activity.isFinishing());
    }
}
