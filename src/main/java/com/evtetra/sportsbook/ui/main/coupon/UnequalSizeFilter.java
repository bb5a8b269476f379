/*
 * Lets an emitted list through only when the presenter has no coupons or holds a different number
 * of coupons than the list.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import io.reactivex.functions.Predicate;

import java.util.List;

final class UnequalSizeFilter implements Predicate {
  private final CouponPresenter presenter;

  UnequalSizeFilter(CouponPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final boolean test(Object it) {
    final List list = (List) it;
    return presenter.coupons.size() == 0 || presenter.coupons.size() != list.size();
  }
}
