/*
 * Reacts to any emitted item, ignoring its value, by telling the presenter's view state to hide
 * the keyboard.
 */
package com.evtetra.sportsbook.ui.main.account.withdraw;

import io.reactivex.functions.Consumer;

final class HideKeyboardConsumer2 implements Consumer<Object> {
    private final WithdrawPresenter presenter;

    @Override
    public final void accept(Object item) {
            this.presenter.getViewState().hideKeyboard();
    }

    HideKeyboardConsumer2(WithdrawPresenter presenterImpl) {
            this.presenter = presenterImpl;
    }
}
