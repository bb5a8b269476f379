/*
 * Runs once authentication succeeds and asks the holder's clear listener to handle the max-bet
 * click for the market event captured when the callback was built.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.models.MarketEvent;

final class MaxBetAuthCallback implements AuthDelegate.AuthSuccessCallback {
  private final CouponItemOrdinarHolder holder;
  private final MarketEvent marketEvent;

  MaxBetAuthCallback(CouponItemOrdinarHolder holder, MarketEvent marketEvent) {
    this.holder = holder;
    this.marketEvent = marketEvent;
  }

  @Override
  public final void onSuccess() {
    holder.mOnClearListener.onMaxClickListener(marketEvent);
  }
}
