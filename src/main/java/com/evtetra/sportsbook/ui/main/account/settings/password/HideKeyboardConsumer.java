/*
 * Hides the soft keyboard through the presenter's view state each time accept runs; the presenter
 * attaches it to the subscription of the change-password request.
 */
package com.evtetra.sportsbook.ui.main.account.settings.password;

import io.reactivex.functions.Consumer;

final class HideKeyboardConsumer implements Consumer {

    private final ChangePasswordPresenter presenter;

    @Override
    public final void accept(Object obj) {
        presenter.getViewState().hideKeyboard();
    }

    HideKeyboardConsumer(ChangePasswordPresenter presenter) {
        this.presenter = presenter;
    }
}
