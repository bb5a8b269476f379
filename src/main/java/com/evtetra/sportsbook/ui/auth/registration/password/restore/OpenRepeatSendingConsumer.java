/*
 * Rx success callback that ignores the emitted value and asks the presenter's view state to open
 * the repeat sending screen with the email captured at construction.
 */
package com.evtetra.sportsbook.ui.auth.registration.password.restore;

import io.reactivex.functions.Consumer;

final class OpenRepeatSendingConsumer implements Consumer {
    private final PasswordRecoveryPresenter presenter;
    private final String email;

    @Override
    public final void accept(Object i) {
        presenter.getViewState().openRepeatSendingScreen(email);
    }

    OpenRepeatSendingConsumer(PasswordRecoveryPresenter presenter, String email) {
        this.presenter = presenter;
        this.email = email;
    }
}
