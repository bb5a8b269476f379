/*
 * Drives phone confirmation. It sends the entered code, or a resend request, together with the
 * stored auth token. It also runs a 30-second timer that keeps the resend button disabled. Each
 * request runs asynchronously, shows a loading indicator through the view state and routes errors
 * through HttpErrorMessageFactory, and every subscription goes through addDisposal.
 */
package com.evtetra.sportsbook.ui.auth.registration.phone;

import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.models.http.requests.ConfirmRequest;
import com.evtetra.sportsbook.models.http.requests.HttpRequest;
import com.evtetra.sportsbook.repository.HttpRepository;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;
import com.evtetra.sportsbook.util.errors.HttpErrorMessageFactory;

import io.reactivex.Completable;
import io.reactivex.FlowableTransformer;

import java.util.concurrent.TimeUnit;

public class PhoneConfirmationPresenter extends BasePresenter<PhoneConfirmationView> {

    /**
     * Package-visible because the fragment reads the user's phone from it.
     */
    final AuthDelegate authDelegate;
    private final HttpRepository httpRepository;

    PhoneConfirmationPresenter(AuthDelegate authDelegate, HttpRepository httpRepository) {
        this.authDelegate = authDelegate;
        this.httpRepository = httpRepository;
    }

    @Override
    protected boolean isClearOnDetach() {
        return false;
    }

    @Override
    protected void onFirstViewAttach() {
        // Runs on first attach only, so the resend button starts disabled for 30 seconds and
        // re-attaching a view does not restart the timer.
        startResendTimer();
    }

    final void confirmPhone(String code) {
        // A missing token throws IllegalStateException synchronously, before any request or
        // loading indicator.
        final String token = authDelegate.peekAuthToken();
        if (token == null) {
            throw new IllegalStateException("Trying to confirm phone when user token is null");
        }
        final ConfirmRequest confirmRequest = new ConfirmRequest(token, code);
        // Success is handled by PhoneConfirmSuccessConsumer, and the keyboard is hidden as soon as
        // the request is subscribed.
        addDisposal(httpRepository.confirmPhone(confirmRequest)
                .compose(RxDecor::async)
                .compose(RxDecor.loading(getViewState()))
                .doOnSubscribe(new HideKeyboardConsumer(this))
                .subscribe(new PhoneConfirmSuccessConsumer(this), RxDecor.error(getViewState(), new HttpErrorMessageFactory()))
        );
    }

    final void resendCode() {
        AnalyticsUtils.trackUiAction("click", "phoneconfirmation_view_request_new_code_button");
        final String token = authDelegate.peekAuthToken();
        if (token == null) {
            throw new IllegalStateException("Trying to resend confirmation code when user token is null");
        }
        // On success ResendCodeSuccessConsumer restarts the timer, so each resend disables the
        // button for another 30 seconds.
        addDisposal(httpRepository.resendPhoneCode(new HttpRequest(token))
                .compose(RxDecor::async)
                .compose(RxDecor.loading(getViewState()))
                .subscribe(new ResendCodeSuccessConsumer(this), RxDecor.error(getViewState(), new HttpErrorMessageFactory())));
    }

    /**
     * Gives ResendCodeSuccessConsumer access to the private timer; its throws clause matches
     * Consumer.accept.
     */
    final void restartResendTimer() throws Exception {
        startResendTimer();
    }

    // Disables the resend button and enables it again after 30 seconds
    private void startResendTimer() {
        // Disables the button before scheduling the re-enable on a 30-second delayed Completable.
        getViewState().enableResendButton(false);
        addDisposal(Completable.complete().delay(30L, TimeUnit.SECONDS)
                .compose(RxDecor::async)
                .subscribe(new ResendTimerFinishedAction(this)));
    }
}
