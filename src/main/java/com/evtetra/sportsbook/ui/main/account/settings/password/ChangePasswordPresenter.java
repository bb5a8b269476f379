/*
 * Sends a change-password request and reports its progress and outcome to the view. changePassword
 * stores the new password and builds a request with the current auth token. It then runs the
 * request asynchronously, with a loading indicator tied to a fresh request id. The keyboard is
 * hidden on subscription, success goes to PasswordChangedConsumer, and errors become messages
 * through HttpErrorMessageFactory.
 */
package com.evtetra.sportsbook.ui.main.account.settings.password;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.models.http.requests.ChangePasswordRequest;
import com.evtetra.sportsbook.repository.HttpRepository;
import com.evtetra.sportsbook.repository.fabrics.ChangePasswordFabric;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.source.RequestIdGenerator;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;
import com.evtetra.sportsbook.util.errors.HttpErrorMessageFactory;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

public class ChangePasswordPresenter extends BasePresenter<ChangePasswordView> {

    AuthDelegate authDelegate;
    private HttpRepository httpRepository;
    /**
     * Kept between the request and its success so PasswordChangedConsumer can hand it to the auth
     * delegate; a second call before the first finishes overwrites it.
     */
    String newPassword;

    ChangePasswordPresenter(AuthDelegate authDelegate, HttpRepository httpRepository) {
        this.authDelegate = authDelegate;
        this.httpRepository = httpRepository;
    }

    final void changePassword(String currentPassword, String newPassword) {
        this.newPassword = newPassword;
        final ChangePasswordRequest request = new ChangePasswordRequest(authDelegate.peekAuthToken(), currentPassword, newPassword);
        addDisposal(httpRepository.changePassword(request)
                .flatMap(ChangePasswordFabric::decode)
                .compose(RxDecor::async)
                .compose(RxDecor.loading(getViewState(), RequestIdGenerator.nextRequestId()))
                .doOnSubscribe(new HideKeyboardConsumer(this))
                .subscribe(new PasswordChangedConsumer(this), RxDecor.error(getViewState(), new HttpErrorMessageFactory())));
    }
}
