package com.evtetra.sportsbook.ui.auth.login;

import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.models.http.requests.LoginHttpRequest;
import com.evtetra.sportsbook.models.http.responses.UserLoginData;
import com.evtetra.sportsbook.repository.HttpRepository;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;
import com.evtetra.sportsbook.ui.offer.OfferActivity;
import com.evtetra.sportsbook.util.errors.HttpErrorMessageFactory;

/**
 * Logs in with the entered login and password, stores the account, then hands the returned
 * registration status to the view, after the offer screen when the offer is not yet accepted.
 */
public class LoginPresenter extends BasePresenter<LoginView> {

    final AuthDelegate authDelegate;
    final HttpRepository httpRepository;

    /**
     * The status of the last login, kept while the offer screen is open.
     */
    int loginStatus;

    LoginPresenter(AuthDelegate authDelegate, HttpRepository httpRepository) {
        this.authDelegate = authDelegate;
        this.httpRepository = httpRepository;
    }

    /**
     * Returning false keeps the request alive when the view detaches, so a login in progress can
     * still finish.
     */
    @Override
    protected boolean isClearOnDetach() {
        return false;
    }

    final void login(final String login, final String password) {
        addDisposal(httpRepository.login(new LoginHttpRequest(login, password))
                .compose(RxDecor::async)
                .compose(RxDecor.loading(getViewState()))
                .doOnSubscribe(subscription -> getViewState().hideKeyboard())
                .subscribe(userLoginData -> onLoginSuccess(login, password, userLoginData),
                        RxDecor.error(getViewState(), new HttpErrorMessageFactory())));
    }

    final void onLoginSuccess(String login, String password, UserLoginData userLoginData) {
        // The account is stored before navigating, so the next screen already sees the token.
        authDelegate.addAccount(login, password, userLoginData.getToken(), null, userLoginData.getStatus());
        loginStatus = userLoginData.getStatus();

        if (userLoginData.getOfferAcceptStatus() != OfferActivity.OFFER_ACCEPTED_STATUS) {
            getViewState().openOfferScreen(userLoginData.getOfferAcceptStatus());
        } else {
            getViewState().navigateWithStatus(loginStatus);
        }
    }

    /**
     * The offer must be accepted to use the account: leaving the offer screen logs out again.
     */
    final void onOfferResult(boolean accepted) {
        if (accepted) {
            getViewState().navigateWithStatus(loginStatus);
        } else {
            authDelegate.logOut();
        }
    }
}
