/*
 * Hides the keyboard through the presenter's view state when the change-phone request is
 * subscribed to; the subscription argument isn't used.
 */
package com.evtetra.sportsbook.ui.auth.registration.phone.change;

import io.reactivex.functions.Consumer;

final class HideKeyboardConsumer implements Consumer {
    @Override
    public final void accept(Object t) {
        presenter.getViewState().hideKeyboard();
    }

    HideKeyboardConsumer(ChangePhoneNumberPresenter presenter) {
        this.presenter = presenter;
    }

    private final ChangePhoneNumberPresenter presenter;
}
