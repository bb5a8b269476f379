/*
 * Ignores whatever is emitted and hides the keyboard on the presenter's view, the same as
 * HideKeyboardConsumer.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import io.reactivex.functions.Consumer;

final class KeyboardHideOnLoadConsumer implements Consumer {
  private final CouponPresenter presenter;

  KeyboardHideOnLoadConsumer(CouponPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object it) {
    presenter.getViewState().hideKeyboard();
  }
}
