package com.evtetra.sportsbook.ui.auth.registration.userident;

import io.reactivex.functions.Consumer;

/**
 * Hides the keyboard while the available identification types are loaded.
 */
final class HideKeyboardOnLoadConsumer implements Consumer<Object> {

    private final UserIdentMethodsPresenter presenter;

    HideKeyboardOnLoadConsumer(UserIdentMethodsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public final void accept(Object t) {
        presenter.getViewState().hideKeyboard();
    }
}
