/*
 * Starts from a user who chose Skype identification through RegistrationSteps and opens
 * LoginActivity at the Skype call request step. The test enters a Skype login and checks that
 * confirming it reaches the waiting screen. It also checks that the login is stored in the auth
 * delegate.
 */
package com.evtetra.sportsbook.ui.auth.registration.skype.confirmation;

import android.os.Looper;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.ui.auth.LoginActivity;
import com.evtetra.sportsbook.ui.auth.RegisterFlow;
import com.evtetra.sportsbook.ui.auth.RegistrationSteps;
import com.evtetra.sportsbook.ui.auth.registration.skype.waiting.SkypeWaitingFragment;
import com.evtetra.sportsbook.widget.ValidationTextInputLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SkypeConfirmationFragmentTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void requestedSkypeCallGoesOnToTheWaitingScreen() {
        // Method 2 is Skype. The helper leaves the user logged in, so its returned token is not
        // needed.
        RegistrationSteps.identTypeChosen(backend, 2);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.makeIntent(backend.app(), RegisterFlow.SKYPE_CALL_REQUEST)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ((ValidationTextInputLayout) activity.findViewById(R.id.vtilSkypeLogin)).getEditText().setText("anna.petrova");
        // Confirm must be enabled once a login is typed.
        assertTrue(activity.findViewById(R.id.btnConfirm).isEnabled());
        activity.findViewById(R.id.btnConfirm).performClick();

        // The request goes to the backend, so the waiting screen is awaited rather than asserted.
        backend.await("the Skype waiting screen", () -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.container) instanceof SkypeWaitingFragment);
        // The delegate keeps the Skype login exactly as typed.
        assertEquals("anna.petrova", AuthDelegateProvider.provideAuthDelegate(activity).peekUserSkypeLogin());
    }
}
