/*
 * Ignores its argument and asks the presenter's view state to hide the keyboard. The resend
 * request runs it at subscription time.
 */
package com.evtetra.sportsbook.ui.auth.registration.password.status;

final class HideKeyboardConsumer implements io.reactivex.functions.Consumer {
    private final PasswordRecoveryStatusPresenter presenter;

    HideKeyboardConsumer(PasswordRecoveryStatusPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        presenter.getViewState().hideKeyboard();
    }
}
