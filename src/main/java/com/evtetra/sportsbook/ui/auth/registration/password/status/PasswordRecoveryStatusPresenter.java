/*
 * Runs the resend cooldown and the resend request. When the first view attaches, the button is
 * disabled and a 30-second timer is scheduled to enable it again. A successful resend starts the
 * same timer again; while the request runs, the keyboard is hidden and loading is shown, and a
 * failure goes to the view state's error handling. Every subscription is registered through
 * addDisposal.
 */
package com.evtetra.sportsbook.ui.auth.registration.password.status;

import com.evtetra.sportsbook.models.http.requests.RestorePasswordRequest;
import com.evtetra.sportsbook.repository.HttpRepository;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;

import io.reactivex.Completable;
import io.reactivex.FlowableTransformer;

import java.util.concurrent.TimeUnit;

public class PasswordRecoveryStatusPresenter extends BasePresenter<PasswordRecoveryStatusView> {
    private final HttpRepository repository;

    PasswordRecoveryStatusPresenter(HttpRepository repository) {
        this.repository = repository;
    }

    @Override
    protected void onFirstViewAttach() {
        startResendTimer();
    }

    /**
     * Повторно отправляет письмо для восстановления пароля
     *
     * @param email E-mail для отправки сообщения
     */
    final void sendPasswordRecoveryEmail(String email) {
        // The keyboard is hidden as soon as the request is subscribed. RestartTimerConsumer runs
        // only on success, so a failed request leaves the button state unchanged.
        addDisposal(repository.sendEmailForRestorePassword(new RestorePasswordRequest(email))
                .compose(RxDecor::async)
                .compose(RxDecor.loading(getViewState()))
                .doOnSubscribe(new HideKeyboardConsumer(this))
                .subscribe(new RestartTimerConsumer(this), RxDecor.error(getViewState())));
    }

    final void restartResendTimer() throws Exception {
        startResendTimer();
    }

    private void startResendTimer() {
        getViewState().enableSendAgainButton(false);
        // 30000 ms is 30 seconds. The empty Completable, once delayed, acts as a one-shot timer,
        // and its completion runs EnableSendAgainAction.
        Completable sendAgainTimer = Completable.complete().delay(30000L, TimeUnit.MILLISECONDS);
        addDisposal(sendAgainTimer.compose(RxDecor::async)
                .subscribe(new EnableSendAgainAction(this)));
    }

    @Override
    protected boolean isClearOnDetach() {
        return false;
    }
}
