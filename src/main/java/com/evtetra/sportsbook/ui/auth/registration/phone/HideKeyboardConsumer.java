/*
 * Hides the keyboard through the presenter's view state on any value it receives; the presenter
 * runs it when a confirm request is subscribed.
 */
package com.evtetra.sportsbook.ui.auth.registration.phone;

final class HideKeyboardConsumer implements io.reactivex.functions.Consumer {
    private final PhoneConfirmationPresenter presenter;

    @Override
    public final void accept(Object value) {
        presenter.getViewState().hideKeyboard();
    }

    HideKeyboardConsumer(PhoneConfirmationPresenter presenter) {
        this.presenter = presenter;
    }
}
