/*
 * Runs when the presenter's 30-second resend delay completes and re-enables the resend button
 * through the view state, which keeps this latest state for views that attach later.
 */
package com.evtetra.sportsbook.ui.auth.registration.phone;

import io.reactivex.functions.Action;

final class ResendTimerFinishedAction implements Action {
    private final PhoneConfirmationPresenter presenter;

    @Override
    public final void run() {
        presenter.getViewState().enableResendButton(true);
    }

    ResendTimerFinishedAction(PhoneConfirmationPresenter presenter) {
        this.presenter = presenter;
    }
}
