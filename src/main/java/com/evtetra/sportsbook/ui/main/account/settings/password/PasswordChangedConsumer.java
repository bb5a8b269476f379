/*
 * Handles a successful password change: passes the stored new password to the auth delegate, shows
 * a success snackbar and then calls openSettingsScreen, in that order.
 */
package com.evtetra.sportsbook.ui.main.account.settings.password;

import com.evtetra.sportsbook.R;

import io.reactivex.functions.Consumer;

final class PasswordChangedConsumer implements Consumer {

    private final ChangePasswordPresenter presenter;

    @Override
    public final void accept(Object obj) {
        presenter.authDelegate.changePassword(presenter.newPassword);
        presenter.getViewState().showSnackBarSuccess(R.string.settings_password_changed_successfully);
        presenter.getViewState().openSettingsScreen();
    }

    PasswordChangedConsumer(ChangePasswordPresenter presenter) {
        this.presenter = presenter;
    }
}
