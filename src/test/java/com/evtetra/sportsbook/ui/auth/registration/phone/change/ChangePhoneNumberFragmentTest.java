/*
 * Follows a phone change at the phone confirmation step for the seed user. A new number is saved
 * from the toolbar action, and the flow returns to the code step, which names the new number. The
 * backend then accepts a login with that number, and the code sent to it confirms the account.
 * Each backend round trip is awaited.
 */
package com.evtetra.sportsbook.ui.auth.registration.phone.change;

import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.http.requests.LoginHttpRequest;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.ui.auth.LoginActivity;
import com.evtetra.sportsbook.ui.auth.RegisterFlow;
import com.evtetra.sportsbook.ui.auth.registration.account.AccountConfirmedFragment;
import com.evtetra.sportsbook.ui.auth.registration.phone.PhoneConfirmationFragment;
import com.evtetra.sportsbook.widget.ValidationTextInputLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChangePhoneNumberFragmentTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void savedNewPhoneReturnsToTheCodeWithTheNewNumberAndTheCodeSentToItConfirmsIt() {
        backend.logIn("petrova@example.ru", "Secret456");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.makeIntent(backend.app(), RegisterFlow.PHONE_CONFIRMATION)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The change screen opens through a fragment transaction, which idling runs so that
        // tilPhone exists.
        activity.findViewById(R.id.btnChangePhone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ValidationTextInputLayout phone = activity.findViewById(R.id.tilPhone);
        // The number is typed without its leading 7. The instruction shows it as +7 (900)
        // 888-77-66, and the backend knows it as 79008887766.
        phone.getEditText().setText("9008887766");
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.phoneChangeAccept, 0);

        // The backend took the number (she can log in by it), and the code step names it.
        backend.await("the code step", () -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.container) instanceof PhoneConfirmationFragment
                && activity.findViewById(R.id.tvPhoneNumberTitle) != null);
        // The instruction string is formatted with the number in display form.
        assertEquals(activity.getString(R.string.registration_phone_confirmation_instruction, "+7 (900) 888-77-66"),
                ((TextView) activity.findViewById(R.id.tvPhoneNumberTitle)).getText().toString());
        // blockingFirst throws if the login fails, so this line alone shows the backend stored the
        // new number with the unchanged password.
        RepositoryProvider.provideHttpRepository().login(new LoginHttpRequest("79008887766", "Secret456")).blockingFirst();

        // The code the change sent to the new number (no resend asked) confirms it.
        ((ValidationTextInputLayout) activity.findViewById(R.id.tilConfirmationCode)).getEditText()
                .setText(backend.server().sentCode("79008887766"));
        activity.findViewById(R.id.tvNext).performClick();
        // Checking the code is a backend call, so the confirmed screen is awaited.
        backend.await("the account confirmed", () -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.container) instanceof AccountConfirmedFragment);
    }
}
