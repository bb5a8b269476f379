/*
 * Sends a password restore request for an email and steers the view through keyboard hiding,
 * success navigation and errors, all through its view state.
 */
package com.evtetra.sportsbook.ui.auth.registration.password.restore;

import com.evtetra.sportsbook.models.http.requests.RestorePasswordRequest;
import com.evtetra.sportsbook.repository.HttpRepository;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;

import io.reactivex.FlowableTransformer;

public class PasswordRecoveryPresenter extends BasePresenter<PasswordRecoveryView> {

    private final HttpRepository repository;

    PasswordRecoveryPresenter(HttpRepository repository) {
        this.repository = repository;
    }

    @Override
    protected boolean isClearOnDetach() {
        return false;
    }

    final void restorePassword(String email) {
        // On success the returned value is ignored and navigation uses the email passed in here.
        // Failures go to RxDecor.error with the view state, and addDisposal registers the
        // subscription.
        addDisposal(repository.sendEmailForRestorePassword(new RestorePasswordRequest(email))
                .compose(RxDecor::async)
                .compose(RxDecor.loading(getViewState()))
                .doOnSubscribe(new HideKeyboardConsumer(this))
                .subscribe(new OpenRepeatSendingConsumer(this, email),
                        RxDecor.error(getViewState())));
    }
}
