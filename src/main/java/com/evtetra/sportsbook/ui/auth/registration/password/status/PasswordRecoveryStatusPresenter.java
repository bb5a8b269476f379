package com.evtetra.sportsbook.ui.auth.registration.password.status;

import com.evtetra.sportsbook.models.http.requests.RestorePasswordRequest;
import com.evtetra.sportsbook.repository.HttpRepository;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;

import io.reactivex.b_2;
import io.reactivex.l;

import java.util.concurrent.TimeUnit;

public class PasswordRecoveryStatusPresenter extends BasePresenter<PasswordRecoveryStatusView> {
    private final HttpRepository repository;

    PasswordRecoveryStatusPresenter(HttpRepository repository) {
        this.repository = repository;
    }

    @Override
    protected void onFirstViewAttach() {
        // The button starts disabled and is enabled only after the first 30-second wait.
        startResendTimer();
    }

    /**
     * Повторно отправляет письмо для восстановления пароля
     *
     * @param email E-mail для отправки сообщения
     */
    final void sendPasswordRecoveryEmail(String email) {
        // Resending hides the keyboard and, through RestartTimerConsumer, disables the button for
        // another 30 seconds.
        addDisposal(repository.sendEmailForRestorePassword(new RestorePasswordRequest(email))
                .a((l<?, ?>) RxDecor::async)
                .a(RxDecor.loading(getViewState()))
                .c(new HideKeyboardConsumer(this))
                .a(new RestartTimerConsumer(this), RxDecor.error(getViewState())));
    }

    /**
     * Entry point for RestartTimerConsumer, which cannot reach the private startResendTimer.
     */
    final void restartResendTimer() throws Exception {
        startResendTimer();
    }

    private void startResendTimer() {
        getViewState().enableSendAgainButton(false);
        // 30000 ms is 30 seconds before EnableSendAgainAction re-enables the button.
        b_2 sendAgainTimer = b_2.a().a(30000L, TimeUnit.MILLISECONDS);
        addDisposal(sendAgainTimer.a(RxDecor::async)
                .a(new EnableSendAgainAction(this)));
    }

    @Override
    protected boolean isClearOnDetach() {
        return false;
    }
}
