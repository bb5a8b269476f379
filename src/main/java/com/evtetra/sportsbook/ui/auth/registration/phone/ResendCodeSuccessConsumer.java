/*
 * After a successful resend request, restarts the presenter's 30-second resend timer, which
 * disables the resend button again; the response value is ignored.
 */
package com.evtetra.sportsbook.ui.auth.registration.phone;

final class ResendCodeSuccessConsumer implements io.reactivex.functions.Consumer {
    private final PhoneConfirmationPresenter presenter;

    ResendCodeSuccessConsumer(PhoneConfirmationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) throws Exception {
        presenter.restartResendTimer();
    }
}
