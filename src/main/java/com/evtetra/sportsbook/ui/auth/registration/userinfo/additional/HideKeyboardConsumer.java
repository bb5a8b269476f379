/*
 * Runs when the request subscription starts and tells the view state to hide the keyboard; the
 * subscription value it receives is ignored.
 */
package com.evtetra.sportsbook.ui.auth.registration.userinfo.additional;

import io.reactivex.functions.Consumer;

final class HideKeyboardConsumer implements Consumer<Object> {
    private final AdditionalUserInfoPresenter presenter;

    HideKeyboardConsumer(AdditionalUserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        presenter.getViewState().hideKeyboard();
    }
}
