package com.evtetra.sportsbook.ui.auth.registration.phone.change;

import io.reactivex.functions.Consumer;

/**
 * Runs only on a successful response, so a failed request leaves both the stored phone and the
 * screen unchanged.
 */
final class SavePhoneConsumer implements Consumer {
    // stores the new phone locally once the server accepted it, then leaves the screen
    @Override
    public final void accept(Object t) {
        presenter.authDelegate.saveUserPhone(phone);
        presenter.getViewState().onBack();
    }

    SavePhoneConsumer(ChangePhoneNumberPresenter presenter, String phone) {
        this.presenter = presenter;
        this.phone = phone;
    }

    private final ChangePhoneNumberPresenter presenter;
    private final String phone;
}
