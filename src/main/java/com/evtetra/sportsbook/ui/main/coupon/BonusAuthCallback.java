/*
 * Once login succeeds, places a system bet with the stored code, using the items and events that
 * the controller's adapter collects with the flag set to true.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import com.evtetra.sportsbook.auth.AuthDelegate;

final class BonusAuthCallback implements AuthDelegate.AuthSuccessCallback {
  private final CouponController controller;
  private final String code;

  BonusAuthCallback(CouponController controller, String code) {
    this.controller = controller;
    this.code = code;
  }

  @Override
  public final void onSuccess() {
    controller.presenter.makeSystemBet(controller.adapter.collectItemsAndEvents(true), code);
  }
}
