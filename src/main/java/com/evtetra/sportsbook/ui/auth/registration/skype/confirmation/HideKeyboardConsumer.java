/*
 * RxJava callback that ignores the value it receives and asks the presenter's view state to hide
 * the soft keyboard.
 */
package com.evtetra.sportsbook.ui.auth.registration.skype.confirmation;

import io.reactivex.functions.Consumer;

final class HideKeyboardConsumer implements Consumer {

    private final SkypeConfirmationPresenter presenter;

    HideKeyboardConsumer(SkypeConfirmationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        presenter.getViewState().hideKeyboard();
    }
}
