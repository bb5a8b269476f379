/*
 * Passes the maximum stake loaded for one market event to the presenter's view, keyed by that
 * event's id.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import com.evtetra.sportsbook.models.MarketEvent;

import io.reactivex.functions.Consumer;

final class OrdinarMaxBetConsumer implements Consumer {
  private final CouponPresenter presenter;
  private final MarketEvent marketEvent;

  OrdinarMaxBetConsumer(CouponPresenter presenter, MarketEvent marketEvent) {
    this.presenter = presenter;
    this.marketEvent = marketEvent;
  }

  @Override
  public final void accept(Object it) {
    // The emitted value must be a Double, or the cast fails.
    final Double max = (Double) it;
    presenter.getViewState().setOrdinarMaxBet(marketEvent.getId(), max);
  }
}
