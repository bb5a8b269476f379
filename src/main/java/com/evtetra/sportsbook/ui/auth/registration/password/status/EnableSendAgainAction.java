/*
 * Re-enables the send-again button through the presenter's view state. The presenter's resend
 * timer runs it once the 30-second delay completes.
 */
package com.evtetra.sportsbook.ui.auth.registration.password.status;

import io.reactivex.functions.Action;

final class EnableSendAgainAction implements Action {
    private final PasswordRecoveryStatusPresenter presenter;

    EnableSendAgainAction(PasswordRecoveryStatusPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        presenter.getViewState().enableSendAgainButton(true);
    }
}
