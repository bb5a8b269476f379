/*
 * Runs the phone-change request for the logged-in account. changePhone checks the login, token and
 * stored password, then builds a request with the unmasked number. It runs the request off the
 * main thread, with keyboard hiding and loading state sent to the view state. Success goes to
 * SavePhoneConsumer, and errors become messages via HttpErrorMessageFactory.
 */
package com.evtetra.sportsbook.ui.auth.registration.phone.change;

import com.elegion.maskedphoneedittext.MaskUtils;
import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.models.http.requests.ChangePhoneRequest;
import com.evtetra.sportsbook.repository.HttpRepository;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;
import com.evtetra.sportsbook.util.errors.HttpErrorMessageFactory;

import io.reactivex.FlowableTransformer;

public class ChangePhoneNumberPresenter extends BasePresenter<ChangePhoneView> {

    private final HttpRepository httpRepository;
    /**
     * Package-private because SavePhoneConsumer reaches it to store the new phone.
     */
    final AuthDelegate authDelegate;

    ChangePhoneNumberPresenter(AuthDelegate authDelegate, HttpRepository httpRepository) {
        this.authDelegate = authDelegate;
        this.httpRepository = httpRepository;
    }

    /**
     * Throws IllegalStateException if the user is logged out or if the token or stored password is
     * missing; no request is sent in those cases.
     */
    final void changePhone(String newPhone) {
        AnalyticsUtils.trackUiAction("click", "changephone_view_save_button");
        if (!authDelegate.isLoggedIn()) {
            throw new IllegalStateException("changePhone: Account is null");
        }

        String authToken = authDelegate.peekAuthToken();
        if (authToken == null) {
            throw new IllegalStateException("changePhone: Token is null");
        }

        String oldPassword = authDelegate.getPassword();
        if (oldPassword == null) {
            throw new IllegalStateException("changePhone: Password is null");
        }

        // The server receives the unmasked digits, while SavePhoneConsumer receives the original
        // masked string.
        ChangePhoneRequest changePhoneRequest = new ChangePhoneRequest(authToken,
                MaskUtils.unmask(newPhone),
                oldPassword);
        // Order matters: the keyboard is hidden when the subscription starts, the loading
        // transformer wraps the request, and addDisposal keeps the subscription so the presenter
        // can track it.
        addDisposal(httpRepository.changePhone(changePhoneRequest)
                .compose(RxDecor::async)
                .doOnSubscribe(new HideKeyboardConsumer(this))
                .compose(RxDecor.loading(getViewState()))
                .subscribe(new SavePhoneConsumer(this, newPhone), RxDecor.error(getViewState(), new HttpErrorMessageFactory())));
    }

    @Override
    protected boolean isClearOnDetach() {
        return false;
    }
}
