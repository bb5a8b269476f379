/*
 * Serves as the doOnSubscribe action in confirmEmail. When the request chain is subscribed, it
 * ignores its argument and tells the presenter's view state to hide the keyboard.
 */
package com.evtetra.sportsbook.ui.auth.registration.email;

import io.reactivex.functions.Consumer;

final class HideKeyboardConsumer implements Consumer {
  private final EmailConfirmationPresenter presenter;

  HideKeyboardConsumer(EmailConfirmationPresenter emailConfirmationPresenter) {
    this.presenter = emailConfirmationPresenter;
  }

  @Override
  public final void accept(Object obj) {
    presenter.getViewState().hideKeyboard();
  }
}
