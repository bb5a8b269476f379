/*
 * After authentication succeeds, asks the presenter to load the express maximum bet for all market
 * events held by the controller's adapter.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import com.evtetra.sportsbook.auth.AuthDelegate;

final class CouponAuthCallback implements AuthDelegate.AuthSuccessCallback {
  private final CouponController controller;

  CouponAuthCallback(CouponController controller) {
    this.controller = controller;
  }

  @Override
  public final void onSuccess() {
    controller.presenter.loadExpressMaxBet(controller.adapter.getAllMarketEvents());
  }
}
