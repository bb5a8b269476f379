/*
 * Sets the presenter's resendAvailable flag, which PhoneInputConsumer checks, and then enables the
 * view's resend button.
 */
package com.evtetra.sportsbook.ui.auth.registration.userinfo.newuser;

final class EnableResendAction implements io.reactivex.functions.Action {

    private final NewUserInfoPresenter presenter;

    EnableResendAction(NewUserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        presenter.resendAvailable = true;
        presenter.getViewState().enableResendButton(true);
    }

}
