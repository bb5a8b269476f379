package com.evtetra.sportsbook.ui.main.account.settings.password;

import io.reactivex.c.f;

/**
 * Runs on success before PasswordChangedConsumer, so the keyboard is hidden before the snackbar
 * appears and the screen closes.
 */
final class HideKeyboardConsumer implements f {

    private final ChangePasswordPresenter presenter;

    @Override
    public final void a(Object obj) {
        presenter.getViewState().hideKeyboard();
    }

    HideKeyboardConsumer(ChangePasswordPresenter presenter) {
        this.presenter = presenter;
    }
}
