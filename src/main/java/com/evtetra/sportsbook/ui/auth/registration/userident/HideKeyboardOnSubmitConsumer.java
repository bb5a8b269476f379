package com.evtetra.sportsbook.ui.auth.registration.userident;

import io.reactivex.functions.Consumer;

/**
 * Hides the keyboard while the chosen identification type is submitted.
 */
final class HideKeyboardOnSubmitConsumer implements Consumer<Object> {

    private final UserIdentMethodsPresenter presenter;

    HideKeyboardOnSubmitConsumer(UserIdentMethodsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public final void accept(Object t) {
        presenter.getViewState().hideKeyboard();
    }
}
