package com.evtetra.sportsbook.ui.auth.registration.phone.change;

import io.reactivex.c.f;

/**
 * Runs as each emission passes through and hides the keyboard before the result is handled.
 */
final class HideKeyboardConsumer implements f {
    @Override
    public final void a(Object t) {
        presenter.getViewState().hideKeyboard();
    }

    HideKeyboardConsumer(ChangePhoneNumberPresenter presenter) {
        this.presenter = presenter;
    }

    private final ChangePhoneNumberPresenter presenter;
}
