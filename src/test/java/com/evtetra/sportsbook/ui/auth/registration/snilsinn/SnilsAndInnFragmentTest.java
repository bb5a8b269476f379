/*
 * Checks that on the SNILS-and-INN identification step a filled INN alone enables the submit
 * button, and that submitting it replaces LoginActivity's container content with
 * TsupisWaitingFragment. RegistrationSteps prepares the backend state first. The switch is polled
 * through BackendRule.await because it follows the server's reply.
 */
package com.evtetra.sportsbook.ui.auth.registration.snilsinn;

import android.os.Looper;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.ui.auth.LoginActivity;
import com.evtetra.sportsbook.ui.auth.RegisterFlow;
import com.evtetra.sportsbook.ui.auth.RegistrationSteps;
import com.evtetra.sportsbook.ui.auth.registration.waiting.tsupis.TsupisWaitingFragment;
import com.evtetra.sportsbook.widget.ValidationTextInputLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SnilsAndInnFragmentTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void submittedInnAloneStartsTheIdentificationWait() {
        // Puts the backend user at the stage where this step is the current one, so the activity
        // opened below accepts it.
        RegistrationSteps.identTypeChosen(backend, 3);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.makeIntent(backend.app(), RegisterFlow.IDENT_BY_SNILS_AND_INN)).setup().get();
        // Runs pending main-looper work so the step's fragment is attached and its views exist
        // before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();

        // One of the two numbers is enough.
        ((ValidationTextInputLayout) activity.findViewById(R.id.vilInnInput)).getEditText().setText("771234567890");
        // The SNILS field stays empty here, so this checks that the button's enabled rule accepts
        // either number.
        assertTrue(activity.findViewById(R.id.btnSnillsInput).isEnabled());
        // The click sends the INN to the backend; the fragment change below depends on the reply.
        activity.findViewById(R.id.btnSnillsInput).performClick();

        // Status 13: the user waits for the identification by the state register.
        backend.await("the identification wait", () -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.container) instanceof TsupisWaitingFragment);
    }
}
