/*
 * RxJava Consumer that ignores its value and asks the presenter's view state to hide the keyboard
 * whenever it is called.
 */
package com.evtetra.sportsbook.ui.main.account.withdraw;

final class HideKeyboardConsumer implements io.reactivex.functions.Consumer {
    private final WithdrawPresenter presenter;

    HideKeyboardConsumer(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        presenter.getViewState().hideKeyboard();
    }
}
