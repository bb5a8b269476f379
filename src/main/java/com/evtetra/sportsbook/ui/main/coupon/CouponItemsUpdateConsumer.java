/*
 * Replaces the presenter's coupon list with a new ArrayList copy of each emitted list, so later
 * changes to the emitted list do not reach the presenter.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

final class CouponItemsUpdateConsumer implements Consumer {
  private final CouponPresenter presenter;

  CouponItemsUpdateConsumer(CouponPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object it) {
    final List list = (List) it;
    presenter.coupons = new ArrayList<>(list);
  }
}
