/*
 * After a successful login, places an ordinar bet for this one item by passing a single-element
 * immutable list to the holder's coupon listeners.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import com.evtetra.sportsbook.auth.AuthDelegate;

import java.util.Collections;

final class MakeBetAuthCallback implements AuthDelegate.AuthSuccessCallback {
  private final CouponItemOrdinarHolder holder;
  private final CouponItems.Item item;

  MakeBetAuthCallback(CouponItemOrdinarHolder holder, CouponItems.Item item) {
    this.holder = holder;
    this.item = item;
  }

  @Override
  public final void onSuccess() {
    holder.couponListeners.onOrdinarMakeBetClick(Collections.singletonList(item));
  }
}
