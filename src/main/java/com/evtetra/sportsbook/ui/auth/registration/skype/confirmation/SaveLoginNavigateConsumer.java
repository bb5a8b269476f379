/*
 * Success handler for the confirmation request. It takes the navigation status from the
 * presenter's withdraw flag or from the server response, and it saves the login only on the
 * registration path.
 */
package com.evtetra.sportsbook.ui.auth.registration.skype.confirmation;

import com.evtetra.sportsbook.models.http.responses.StatusResponse;

import io.reactivex.functions.Consumer;

final class SaveLoginNavigateConsumer implements Consumer {

    private final SkypeConfirmationPresenter presenter;
    private final String login;

    SaveLoginNavigateConsumer(SkypeConfirmationPresenter presenter, String login) {
        this.presenter = presenter;
        this.login = login;
    }

    @Override
    public final void accept(Object o) {
        StatusResponse response = (StatusResponse) o;
        // The withdraw path ignores the response, does not save the login and always passes status
        // 6; only the registration path needs a non-null response.
        if (presenter.fromWithdrawScreen) {
            presenter.getViewState().navigateWithStatus(6);
        } else if (response != null) {
            presenter.authDelegate.saveUserSkypeLogin(login);
            presenter.getViewState().navigateWithStatus(response.getStatus());
        } else {
            throw new NullPointerException();
        }
    }
}
