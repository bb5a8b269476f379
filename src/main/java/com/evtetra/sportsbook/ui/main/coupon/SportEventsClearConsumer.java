/*
 * On each emission, empties the presenter's cached sport events in place, whatever value arrived.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import io.reactivex.functions.Consumer;

final class SportEventsClearConsumer implements Consumer {
  private final CouponPresenter presenter;

  SportEventsClearConsumer(CouponPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object it) {
    presenter.sportEvents.clear();
  }
}
