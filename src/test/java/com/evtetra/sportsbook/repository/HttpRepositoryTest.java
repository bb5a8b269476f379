/*
 * Exercises HttpRepository against the rule's backend: a login, a wrong password mapped to the
 * login screen's text, and a request whose token expired being renewed. Fresh providers from the
 * rule make each repository talk to this test's server.
 */
package com.evtetra.sportsbook.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.models.JsonRpcError;
import com.evtetra.sportsbook.models.http.requests.HttpRequest;
import com.evtetra.sportsbook.models.http.requests.LoginHttpRequest;
import com.evtetra.sportsbook.models.http.responses.UserLoginData;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.view.MvpErrorView;
import com.evtetra.sportsbook.ui.offer.OfferActivity;
import com.evtetra.sportsbook.util.errors.HttpErrorMessageFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.subscribers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class HttpRepositoryTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void loginReturnsTheTokenAndStatusTheServerHolds() {
        HttpRepository http = RepositoryProvider.provideHttpRepository();

        // blockingFirst waits on the test thread for the single response.
        UserLoginData data = http.login(new LoginHttpRequest("ivanov@example.ru", "Secret123")).blockingFirst();

        assertEquals(AuthDelegate.REGISTRATION_COMPLETE, data.getStatus());
        assertEquals(OfferActivity.OFFER_ACCEPTED_STATUS, data.getOfferAcceptStatus());
        // The server knows the token: no account is stored, so nothing could have renewed it.
        assertEquals(AuthDelegate.REGISTRATION_COMPLETE,
                http.getUserStatus(new HttpRequest(data.getToken())).blockingFirst().getStatus());
    }

    @Test
    public void wrongPasswordReachesTheCallerAsTheMappedError() throws Exception {
        TestSubscriber<UserLoginData> login = RepositoryProvider.provideHttpRepository()
                .login(new LoginHttpRequest("ivanov@example.ru", "wrong")).test();

        // The server answers a wrong password with error code 2, which reaches the subscriber as a
        // JsonRpcError.
        login.assertError(e -> e instanceof JsonRpcError && ((JsonRpcError) e).getErrorCode() == 2);
        // the login screen's error handler shows the text mapped from the code
        List<String> shown = new ArrayList<>();
        // RxDecor.error builds the consumer the screens use; feeding it the captured error records
        // what the view would show.
        RxDecor.error(new ErrorView(shown), new HttpErrorMessageFactory()).accept(login.errors().get(0));
        // Exactly one entry, the text for code 2: neither the network nor the unexpected branch
        // was taken.
        assertEquals(Collections.singletonList(backend.app().getString(R.string.auth_error_code_2)), shown);
    }

    @Test
    public void requestWithAnExpiredTokenIsRetriedAfterAuthenticatorLogsInAgain() {
        // logIn stores the account, so the authenticator has credentials to log in again.
        String token = backend.logIn("ivanov@example.ru", "Secret123");
        // After this, the server rejects the token obtained above.
        backend.server().expireTokens();

        int status = RepositoryProvider.provideHttpRepository()
                .getUserStatus(new HttpRequest(token)).blockingFirst().getStatus();

        assertEquals(AuthDelegate.REGISTRATION_COMPLETE, status);
        // The stored token changed, so the status came from a retry with a new login.
        assertNotEquals(token, AuthDelegateProvider.provideAuthDelegate(backend.app()).peekAuthToken());
    }

    /**
     * Each callback appends to the list in call order. Fixed markers for the network and
     * unexpected cases make a wrong branch show up in the assertion.
     */
    private static final class ErrorView implements MvpErrorView {

        private final List<String> shown;

        ErrorView(List<String> shown) {
            this.shown = shown;
        }

        @Override
        public void showNetworkError() {
            shown.add("network");
        }

        @Override
        public void showUnexpectedError() {
            shown.add("unexpected");
        }

        @Override
        public void showErrorMessage(String message) {
            shown.add(message);
        }
    }
}
