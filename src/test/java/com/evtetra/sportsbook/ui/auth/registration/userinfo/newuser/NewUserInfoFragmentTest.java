/*
 * Registers a new user through the local registration form. A valid phone number makes the form
 * send an SMS code, which the test reads back from the test server. Every remaining field is then
 * filled, the agreement is ticked and submit is pressed. The test passes when
 * EmailConfirmationFragment fills the container and the auth delegate's account name is the
 * entered e-mail. The type helper sets text on the EditText inside each ValidationTextInputLayout.
 */
package com.evtetra.sportsbook.ui.auth.registration.userinfo.newuser;

import android.os.Looper;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.ui.auth.LoginActivity;
import com.evtetra.sportsbook.ui.auth.RegisterFlow;
import com.evtetra.sportsbook.ui.auth.registration.email.EmailConfirmationFragment;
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
public class NewUserInfoFragmentTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void newUserWithTheSmsCodeIsRegisteredAndGoesOnToEmailConfirmation() {
        // No login happens before this: the flow starts with a user unknown to the auth delegate.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.makeIntent(backend.app(), RegisterFlow.REGISTRATION_LOCAL)).setup().get();
        // Attaches the form fragment so the field layouts can be found by id.
        shadowOf(Looper.getMainLooper()).idle();

        // A valid phone number sends the SMS code by itself.
        type(activity, R.id.vtilPhone, "9005556677");
        // The resend container appears only once the code has been sent, so the code is read from
        // the server only after this.
        backend.await("the SMS code field", () -> activity.findViewById(R.id.llResendSmsCodeContainer).isShown());
        // The server keys sent codes by the full number: the typed 9005556677 with a leading 7,
        // i.e. 79005556677.
        String code = backend.server().sentCode("79005556677");

        // The remaining fields are filled only after the code was sent, so the code field is
        // already shown.
        type(activity, R.id.vtilEmail, "sidorov@example.ru");
        type(activity, R.id.vtilConfirmationCode, code);
        type(activity, R.id.vtilPassword, "Sidorov2024");
        type(activity, R.id.vtilLastName, "Сидоров");
        type(activity, R.id.vtilFirstName, "Пётр");
        type(activity, R.id.vtilBirthday, "01.02.1990");
        // Clicked rather than set, so the checkbox's click handling runs as on a real tap.
        activity.findViewById(R.id.cbAgreement).performClick();
        // Checking the button first shows that the form counts as complete, not only that a click
        // happened.
        assertTrue(activity.findViewById(R.id.btnSubmit).isEnabled());
        activity.findViewById(R.id.btnSubmit).performClick();

        // Registration is a backend round trip, so the next step is polled.
        backend.await("the e-mail confirmation step", () -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.container) instanceof EmailConfirmationFragment);
        // Shows that the session left by registration belongs to the entered e-mail.
        assertEquals("sidorov@example.ru", AuthDelegateProvider.provideAuthDelegate(activity).getAccountName());
    }

    /**
     * Each id must name a ValidationTextInputLayout; any other view fails the cast.
     */
    private static void type(LoginActivity activity, int layoutId, String text) {
        ((ValidationTextInputLayout) activity.findViewById(layoutId)).getEditText().setText(text);
    }
}
