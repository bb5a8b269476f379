/*
 * Checks password recovery from the login form. The email typed as login carries over to the
 * recovery screen. Confirming it leads, after the backend call, to the status screen, whose
 * send-again button starts disabled.
 */
package com.evtetra.sportsbook.ui.auth.registration.password.restore;

import android.os.Looper;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.ui.auth.LoginActivity;
import com.evtetra.sportsbook.ui.auth.registration.password.status.PasswordRecoveryStatusFragment;
import com.evtetra.sportsbook.widget.ValidationTextInputLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PasswordRecoveryFragmentTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void restoreRequestForTheLoginEmailOpensTheStatusScreen() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, LoginActivity.makeIntent(backend.app()))
                .setup().get();
        // Idling puts the login fragment in place before its field is filled.
        shadowOf(Looper.getMainLooper()).idle();
        ((ValidationTextInputLayout) activity.findViewById(R.id.vtilLogin)).getEditText().setText("ivanov@example.ru");
        activity.findViewById(R.id.tvForgotPassword).performClick();
        // The forgot-password click opens recovery through a fragment transaction, which idling
        // runs before the fragment is read.
        shadowOf(Looper.getMainLooper()).idle();

        PasswordRecoveryFragment recovery = (PasswordRecoveryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The recovery field is prefilled from the login field.
        assertEquals("ivanov@example.ru", recovery.mEmailInput.getTextAsString());
        recovery.mConfirmButton.performClick();

        backend.await("the status screen", () -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.container) instanceof PasswordRecoveryStatusFragment);
        // Send again starts disabled right after a request.
        assertFalse(activity.findViewById(R.id.btnSendAgain).isEnabled());
    }
}
