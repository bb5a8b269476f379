/*
 * Drives the login screen against BackendRule's backend. Each test opens LoginActivity on the
 * plain login intent, fills the LoginFragment fields and taps the button. It then awaits where the
 * account leads: the main screen, the offer, a registration step chosen by the user's status, or
 * an error snackbar. The helpers treat the fragment in R.id.container as the current step and poll
 * the shadow activity for the next started intent. Results that follow a backend call are awaited
 * rather than asserted at once.
 */
package com.evtetra.sportsbook.ui.auth.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.ui.auth.LoginActivity;
import com.evtetra.sportsbook.ui.auth.registration.account.AccountConfirmedFragment;
import com.evtetra.sportsbook.ui.auth.registration.passport.PassportDataFragment;
import com.evtetra.sportsbook.ui.auth.registration.phone.PhoneConfirmationFragment;
import com.evtetra.sportsbook.ui.auth.registration.userinfo.additional.AdditionalUserInfoFragment;
import com.evtetra.sportsbook.ui.main.base.MainActivity;
import com.evtetra.sportsbook.ui.offer.OfferActivity;
import com.evtetra.sportsbook.widget.ValidationTextInputLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    private LoginActivity activity;

    @Before
    public void openLoginScreen() {
        // setup takes the activity through its lifecycle. Idling the main looper then runs posted
        // work, so the fragment that login() casts is in the container.
        activity = Robolectric.buildActivity(LoginActivity.class, LoginActivity.makeIntent(backend.app()))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void registeredUserLogsInToMainScreen() {
        login("ivanov@example.ru", "Secret123");

        Intent next = awaitStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The login activity finishes itself when it hands over to the main screen.
        assertTrue(activity.isFinishing());
        // A logged-in delegate stores the account under the login that was typed.
        AuthDelegate authDelegate = AuthDelegateProvider.provideAuthDelegate(activity);
        assertTrue(authDelegate.isLoggedIn());
        assertEquals("ivanov@example.ru", authDelegate.getAccountName());
    }

    @Test
    public void userMidRegistrationAcceptsTheOfferThenGoesOnToTheRegistrationStep() {
        login("petrova@example.ru", "Secret456");

        Intent offer = awaitStartedActivity();
        assertEquals(OfferActivity.class.getName(), offer.getComponent().getClassName());
        // The -1 default makes a missing extra fail instead of passing silently.
        assertEquals(OfferActivity.OFFER_NOT_ACCEPTED_STATUS, offer.getIntExtra(OfferActivity.EXTRA_OFFER_ACCEPT_STATUS, -1));

        // Robolectric hands LoginActivity an OK result from the offer, as if the user accepted.
        // Idling lets the next step show.
        shadowOf(activity).receiveResult(offer, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();

        // The user's status 10 is the passport data step.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof PassportDataFragment);
    }

    @Test
    public void userAtPhoneConfirmationEntersTheSmsCodeAndHerAccountIsConfirmed() {
        login("smirnov@example.ru", "Secret789");
        // The step follows from the account's status, so the fragment is awaited before its views
        // are typed into.
        backend.await("the phone confirmation", () -> step() instanceof PhoneConfirmationFragment);

        // The fake server records each code it sends by number, so the test types exactly the code
        // that was sent.
        type(R.id.tilConfirmationCode, backend.server().sentCode("79007778899"));
        assertTrue(activity.findViewById(R.id.tvNext).isEnabled());
        activity.findViewById(R.id.tvNext).performClick();

        backend.await("the account confirmed", () -> step() instanceof AccountConfirmedFragment);
    }

    @Test
    public void userAtAdditionalInfoGivesHerNameAndBirthdayThenGoesOnToThePassportData() {
        login("kozlova@example.ru", "Secret321");
        // This account's status leads to the additional info form, which must be on screen before
        // its fields exist.
        backend.await("the additional info", () -> step() instanceof AdditionalUserInfoFragment);

        type(R.id.vtilLastName, "Козлова");
        type(R.id.vtilFirstName, "Мария");
        type(R.id.vtilBirthday, "12.07.1988");
        assertTrue(activity.findViewById(R.id.btnSubmit).isEnabled());
        activity.findViewById(R.id.btnSubmit).performClick();

        backend.await("the passport data step", () -> step() instanceof PassportDataFragment);
    }

    @Test
    public void wrongPasswordShowsTheMappedErrorAndStaysOnTheLoginScreen() {
        login("ivanov@example.ru", "wrong");

        // The expected message comes from resources, so the check follows the app's mapping of the
        // backend error code to text.
        String expected = activity.getString(R.string.auth_error_code_2);
        backend.await("error message", () -> snackbarText() != null);
        assertEquals(expected, snackbarText().toString());
        // Nothing was started, no account stored, and the login fragment is still the shown step.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(AuthDelegateProvider.provideAuthDelegate(activity).isLoggedIn());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LoginFragment);
    }

    private void login(String login, String password) {
        LoginFragment fragment = (LoginFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        fragment.mLoginInput.getEditText().setText(login);
        fragment.mPasswordInput.getEditText().setText(password);
        // Asserting the button is enabled checks that the field validation accepts this pair
        // before the click.
        assertTrue(fragment.mLoginButton.isEnabled());
        fragment.mLoginButton.performClick();
    }

    /** The registration step shown. */
    private Object step() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private void type(int layoutId, String text) {
        ((ValidationTextInputLayout) activity.findViewById(layoutId)).getEditText().setText(text);
    }

    private Intent awaitStartedActivity() {
        ShadowActivity shadow = shadowOf(activity);
        // getNextStartedActivity removes the intent it returns, so the one found inside the
        // condition is kept in this one-element array rather than fetched again.
        Intent[] next = new Intent[1];
        backend.await("a started activity", () -> (next[0] = shadow.getNextStartedActivity()) != null);
        return next[0];
    }

    private CharSequence snackbarText() {
        // The snackbar text view is looked up in the whole window by the design library's id. It
        // is null until a snackbar shows.
        TextView text = activity.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText();
    }
}
