/*
 * Second step of the confirmEmail chain. It ignores the confirmation response and returns the
 * login request. That request uses the account name read from the auth delegate at call time and
 * the password captured when confirmEmail started.
 */
package com.evtetra.sportsbook.ui.auth.registration.email;

import com.evtetra.sportsbook.models.http.requests.LoginHttpRequest;

import io.reactivex.functions.Function;

final class LoginFunction implements Function {
  private final EmailConfirmationPresenter presenter;
  private final String password;

  LoginFunction(EmailConfirmationPresenter emailConfirmationPresenter, String password) {
    this.presenter = emailConfirmationPresenter;
    this.password = password;
  }

  @Override
  public final Object apply(Object obj) {
    return presenter.httpRepository.login(new LoginHttpRequest(presenter.authDelegate.getAccountName(), password));
  }
}
