/*
 * Confirms the user's email and then logs the user in with the stored account name and password.
 * confirmEmail builds a request from the code and chains the login call after it. The chain runs
 * asynchronously, sends loading and errors to the view state, hides the keyboard on subscribe and
 * passes the login result to LoginSuccessConsumer. The subscription is registered with
 * addDisposal. LoginFunction and LoginSuccessConsumer read the package-private authDelegate and
 * httpRepository fields.
 */
package com.evtetra.sportsbook.ui.auth.registration.email;

import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.models.http.requests.ConfirmRequest;
import com.evtetra.sportsbook.repository.HttpRepository;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;
import com.evtetra.sportsbook.util.errors.HttpErrorMessageFactory;

import io.reactivex.FlowableTransformer;

public class EmailConfirmationPresenter extends BasePresenter<EmailConfirmationView> {

  final AuthDelegate authDelegate;
  final HttpRepository httpRepository;

  EmailConfirmationPresenter(AuthDelegate authDelegate, HttpRepository httpRepository) {
    this.authDelegate = authDelegate;
    this.httpRepository = httpRepository;
  }

  @Override protected boolean isClearOnDetach() {
    return false;
  }

  final void confirmEmail(String code) {
    // Requires a logged-in delegate with a non-null account name and password; otherwise it throws
    // before any network call.
    if (!authDelegate.isLoggedIn() || authDelegate.getAccountName() == null || authDelegate.getPassword() == null) {
      throw new IllegalStateException("confirmEmail: account is null");
    }
    // The password is captured now and passed to LoginFunction, while the account name is read
    // again only when the login step runs.
    final String password = authDelegate.getPassword();
    if (password == null) {
      throw new IllegalStateException("Try login when user password is null");
    }

    ConfirmRequest confirmRequest = new ConfirmRequest(code);
    // An error from either the confirmation call or the login call goes to the single
    // RxDecor.error handler, which uses an HttpErrorMessageFactory.
    addDisposal(httpRepository.confirmEmail(confirmRequest)
                         .flatMap(new LoginFunction(this, password))
                         .compose(RxDecor::async)
                         .compose(RxDecor.loading(getViewState()))
                         .doOnSubscribe(new HideKeyboardConsumer(this))
                         .subscribe(new LoginSuccessConsumer(this), RxDecor.error(getViewState(), new HttpErrorMessageFactory()))
    );
  }
}
