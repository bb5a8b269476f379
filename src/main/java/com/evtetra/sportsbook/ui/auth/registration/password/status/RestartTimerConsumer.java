/*
 * Handles success of the resend request. It ignores the emitted value and asks the presenter to
 * disable the button and start the 30-second timer again.
 */
package com.evtetra.sportsbook.ui.auth.registration.password.status;

final class RestartTimerConsumer implements io.reactivex.functions.Consumer {
    private final PasswordRecoveryStatusPresenter presenter;

    RestartTimerConsumer(PasswordRecoveryStatusPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) throws Exception {
        presenter.restartResendTimer();
    }
}
