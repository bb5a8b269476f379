/*
 * Enables or disables free bets on the presenter's view from an integer flag, where any non-zero
 * value means enabled.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import io.reactivex.functions.Consumer;

final class FreeBetsEnabledConsumer implements Consumer {
  private final CouponPresenter presenter;

  FreeBetsEnabledConsumer(CouponPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object it) {
    final boolean enabled = ((Integer) it).intValue() != 0;

    presenter.getViewState().enableFreeBets(enabled);
  }
}
