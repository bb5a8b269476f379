/*
 * Checks that on the identification-methods step, once the offered methods are on screen, tapping
 * the SNILS-and-INN option puts SnilsAndInnFragment into LoginActivity's container.
 * RegistrationSteps.passportDone sets the backend user past the passport step before the activity
 * opens at USER_IDENT_METHODS.
 */
package com.evtetra.sportsbook.ui.auth.registration.userident;

import android.os.Looper;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.ui.auth.LoginActivity;
import com.evtetra.sportsbook.ui.auth.RegisterFlow;
import com.evtetra.sportsbook.ui.auth.RegistrationSteps;
import com.evtetra.sportsbook.ui.auth.registration.snilsinn.SnilsAndInnFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserIdentMethodsFragmentTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void choosingSnilsAndInnOpensItsStep() {
        RegistrationSteps.passportDone(backend);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.makeIntent(backend.app(), RegisterFlow.USER_IDENT_METHODS)).setup().get();
        // Attaches the step's fragment so its views can be found.
        shadowOf(Looper.getMainLooper()).idle();
        // Polled, not asserted at once: the methods container may not yet be shown right after
        // setup, and the click below needs the offered methods in place.
        backend.await("the offered methods", () -> activity.findViewById(R.id.llSnilsInnPlusSkypeContainer).isShown());

        // Clicks the SNILS-and-INN row itself, which is a view inside the awaited container.
        activity.findViewById(R.id.llInnAndSnils).performClick();

        // The fragment swap happens after the click's handling, so it is polled too.
        backend.await("the SNILS and INN step", () -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.container) instanceof SnilsAndInnFragment);
    }
}
