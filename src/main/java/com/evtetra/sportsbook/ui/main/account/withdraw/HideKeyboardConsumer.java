package com.evtetra.sportsbook.ui.main.account.withdraw;

/**
 * Ignores the emitted value and only hides the keyboard.
 */
final class HideKeyboardConsumer implements io.reactivex.c.f {
    private final WithdrawPresenter presenter;

    HideKeyboardConsumer(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void a(Object o) {
        presenter.getViewState().hideKeyboard();
    }
}
