/*
 * Success handler for the confirmEmail chain. It casts the result to UserLoginData, logs the
 * successful email confirmation and stores the returned token in the auth delegate. It then asks
 * the view state to navigate using the returned status.
 */
package com.evtetra.sportsbook.ui.auth.registration.email;

import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.models.http.responses.UserLoginData;

import io.reactivex.functions.Consumer;

final class LoginSuccessConsumer implements Consumer {
  private final EmailConfirmationPresenter presenter;

  LoginSuccessConsumer(EmailConfirmationPresenter emailConfirmationPresenter) {
    this.presenter = emailConfirmationPresenter;
  }

  @Override
  public final void accept(Object obj) {
    // The cast throws ClassCastException if the chain emits anything other than UserLoginData.
    UserLoginData userLoginData = (UserLoginData) obj;

    AnalyticsUtils.trackServiceAction("email_success", "emailconfirmation_view_continue_button");

    // The token is stored before navigation is requested, so it is already set when the next step
    // runs.
    presenter.authDelegate.setAuthToken(userLoginData.getToken());

    int status = userLoginData.getStatus();
    // status 10 is routed to navigation target 101, any other status is passed through
    switch (status) {
      case 10:
        presenter.getViewState().navigateWithStatus(101);
        break;
      default:
        presenter.getViewState().navigateWithStatus(status);
    }
  }
}
