/*
 * Rx callback that ignores its input and asks the presenter's view state to hide the keyboard.
 */
package com.evtetra.sportsbook.ui.auth.registration.snilsinn;

final class HideKeyboardConsumer implements io.reactivex.functions.Consumer {

    private final SnilsAndInnPresenter presenter;

    @Override public final void accept(Object ignored) {
        presenter.getViewState().hideKeyboard();
    }

    HideKeyboardConsumer(SnilsAndInnPresenter presenter) {
        this.presenter = presenter;
    }
}
