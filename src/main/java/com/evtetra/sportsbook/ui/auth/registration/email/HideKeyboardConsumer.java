package com.evtetra.sportsbook.ui.auth.registration.email;

import io.reactivex.c.f;

/**
 * Hides the keyboard as a side effect on the success path.
 */
final class HideKeyboardConsumer implements f {
  private final EmailConfirmationPresenter presenter;

  HideKeyboardConsumer(EmailConfirmationPresenter emailConfirmationPresenter) {
    this.presenter = emailConfirmationPresenter;
  }

  @Override
  public final void a(Object obj) {
    presenter.getViewState().hideKeyboard();
  }
}
