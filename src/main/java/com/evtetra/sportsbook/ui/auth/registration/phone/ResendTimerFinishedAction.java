package com.evtetra.sportsbook.ui.auth.registration.phone;

import io.reactivex.c.a_2;

/**
 * Runs when the 30-second timer completes and re-enables resend.
 */
final class ResendTimerFinishedAction implements a_2 {
    private final PhoneConfirmationPresenter presenter;

    @Override
    public final void a() {
        presenter.getViewState().enableResendButton(true);
    }

    ResendTimerFinishedAction(PhoneConfirmationPresenter presenter) {
        this.presenter = presenter;
    }
}
