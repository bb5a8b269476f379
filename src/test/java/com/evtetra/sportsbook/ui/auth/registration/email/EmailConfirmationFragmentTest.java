/*
 * Registers a new user through the HTTP repository, as the first registration step does, and
 * stores the account in the auth delegate. It then opens LoginActivity at the email confirmation
 * step and enters the code the fake server mailed. The test awaits the account-confirmed screen
 * and checks that a token is stored. Both codes come from backend.server().sentCode, keyed by the
 * phone number or email they went to.
 */
package com.evtetra.sportsbook.ui.auth.registration.email;

import android.os.Looper;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.models.http.requests.CreateUserRequest;
import com.evtetra.sportsbook.models.http.requests.SendPhoneCodeRequest;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.repository.HttpRepository;
import com.evtetra.sportsbook.ui.auth.LoginActivity;
import com.evtetra.sportsbook.ui.auth.RegisterFlow;
import com.evtetra.sportsbook.ui.auth.registration.account.AccountConfirmedFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EmailConfirmationFragmentTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void codeFromTheEmailConfirmsTheAccountAndLogsIn() {
        // The first registration step, as NewUserInfoPresenter does it.
        HttpRepository http = RepositoryProvider.provideHttpRepository();
        // The phone code must be sent before createUser, which takes that code from the fake
        // server.
        http.sendPhoneCode(new SendPhoneCodeRequest("79005556677")).blockingFirst();
        http.createUser(new CreateUserRequest("01.02.1990", "Сидоров", "Пётр", "sidorov@example.ru", "79005556677",
                backend.server().sentCode("79005556677"), "Sidorov2024", "")).blockingFirst();
        // The local account lets the email step run as this user, as it would after registration.
        AuthDelegateProvider.provideAuthDelegate(backend.app()).addAccount("sidorov@example.ru", "Sidorov2024", "", "79005556677", 7);

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.makeIntent(backend.app(), RegisterFlow.EMAIL_CONFIRMATION)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        EmailConfirmationFragment fragment = (EmailConfirmationFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        fragment.mConfirmationCodeLayout.getEditText().setText(backend.server().sentCode("sidorov@example.ru"));
        // Checking the code takes a backend round trip, so the next screen is awaited rather than
        // asserted.
        fragment.mNextButton.performClick();

        backend.await("the account confirmed screen", () -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.container) instanceof AccountConfirmedFragment);
        // A non-empty token after confirmation shows that the user ended up logged in.
        assertFalse(AuthDelegateProvider.provideAuthDelegate(activity).peekAuthToken().isEmpty());
    }
}
