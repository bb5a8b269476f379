/*
 * Ignores the emitted value and asks the presenter's view to hide the soft keyboard.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import io.reactivex.functions.Consumer;

final class HideKeyboardConsumer implements Consumer {
  private final CouponPresenter presenter;

  HideKeyboardConsumer(CouponPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object it) {
    presenter.getViewState().hideKeyboard();
  }
}
