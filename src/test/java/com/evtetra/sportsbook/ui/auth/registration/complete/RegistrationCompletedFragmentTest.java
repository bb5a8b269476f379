/*
 * Opens LoginActivity at each of the two completed-registration statuses for a logged-in seed
 * user. Full completion hides the short text and the identification button, and continue leads to
 * the main screen. Completion with limitations offers identification at a shop, and back returns
 * from that waiting screen with the user still logged in. open logs in through BackendRule before
 * building the activity, so the screens find a stored account.
 */
package com.evtetra.sportsbook.ui.auth.registration.complete;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.ui.auth.LoginActivity;
import com.evtetra.sportsbook.ui.auth.RegisterFlow;
import com.evtetra.sportsbook.ui.auth.registration.waiting.euroset.EurosetWaitingFragment;
import com.evtetra.sportsbook.ui.main.base.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegistrationCompletedFragmentTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void completedRegistrationContinuesToTheMainScreen() {
        LoginActivity activity = open(RegisterFlow.REGISTRATION_COMPLETED);
        // A full registration hides both the limitations text and the identification button.
        assertEquals(View.GONE, activity.findViewById(R.id.tvRegistrationDoneShortText).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btnCompleteIdentification).getVisibility());

        activity.findViewById(R.id.btnContinueAfterRegistration).performClick();

        // No await is needed here: the click queues the start of MainActivity at once.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(AuthDelegateProvider.provideAuthDelegate(activity).isLoggedIn());
    }

    @Test
    public void limitedRegistrationOffersTheIdentificationAtAShop() {
        LoginActivity activity = open(RegisterFlow.REGISTRATION_COMPLETED_WITH_LIMITATIONS);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvRegistrationDoneShortText).getVisibility());

        activity.findViewById(R.id.btnCompleteIdentification).performClick();
        // Idling runs the fragment transaction that the click posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof EurosetWaitingFragment);

        // back returns to the completed registration, still logged in
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The back press pops the waiting fragment, which leaves the completed-registration
        // fragment in the container.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof RegistrationCompletedFragment);
        assertTrue(AuthDelegateProvider.provideAuthDelegate(activity).isLoggedIn());
    }

    private LoginActivity open(int status) {
        // Logging in first stores the account before the activity starts; the returned token is
        // not needed.
        backend.logIn("petrova@example.ru", "Secret456");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.makeIntent(backend.app(), status)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
