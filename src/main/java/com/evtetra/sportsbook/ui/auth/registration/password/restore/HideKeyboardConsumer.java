/*
 * Rx callback that ignores the value it receives and tells the presenter's view state to hide the
 * keyboard; the presenter runs it on subscribe.
 */
package com.evtetra.sportsbook.ui.auth.registration.password.restore;

import io.reactivex.functions.Consumer;

final class HideKeyboardConsumer implements Consumer {
    private final PasswordRecoveryPresenter presenter;

    @Override
    public final void accept(Object i) {
        presenter.getViewState().hideKeyboard();
    }

    HideKeyboardConsumer(PasswordRecoveryPresenter presenter) {
        this.presenter = presenter;
    }
}
