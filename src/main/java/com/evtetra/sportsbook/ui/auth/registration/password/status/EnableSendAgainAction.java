package com.evtetra.sportsbook.ui.auth.registration.password.status;

import io.reactivex.c.a_2;

/**
 * Passed to the resend timer; unlocks the button through the view state, not the fragment
 * directly.
 */
final class EnableSendAgainAction implements a_2 {
    private final PasswordRecoveryStatusPresenter presenter;

    EnableSendAgainAction(PasswordRecoveryStatusPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void a() {
        presenter.getViewState().enableSendAgainButton(true);
    }
}
