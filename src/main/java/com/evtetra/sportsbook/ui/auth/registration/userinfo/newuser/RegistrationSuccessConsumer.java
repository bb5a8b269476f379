/*
 * Runs once registration succeeds: it stores the account through the presenter's authDelegate,
 * logs the success event, and then navigates with status 0.
 */
package com.evtetra.sportsbook.ui.auth.registration.userinfo.newuser;

import com.evtetra.sportsbook.analytics.AnalyticsUtils;

import io.reactivex.functions.Consumer;

final class RegistrationSuccessConsumer implements Consumer {

    private final NewUserInfoPresenter presenter;
    private final String login;
    private final String password;
    private final String token;

    RegistrationSuccessConsumer(NewUserInfoPresenter presenter, String login, String password, String token) {
        this.presenter = presenter;
        this.login = login;
        this.password = password;
        this.token = token;
    }

    @Override
    public final void accept(Object undefined) {
        // The account is stored before navigation, and the empty string and 7 are passed unchanged
        // on every success.
        presenter.authDelegate.addAccount(login, password, "", token, 7);

        AnalyticsUtils.trackServiceAction("registration_success", "registration_view_register_button");

        presenter.getViewState().navigateWithStatus(0);
    }
}
