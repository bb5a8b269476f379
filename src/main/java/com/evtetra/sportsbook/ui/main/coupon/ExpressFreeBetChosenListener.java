/*
 * Passes a free bet picked in the express list on to the controller and ignores the coupon id the
 * adapter supplies.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import com.evtetra.sportsbook.models.FreeBet;

final class ExpressFreeBetChosenListener implements FreeBetsAdapter.OnFreeBetChosenListener {
  private final CouponController controller;

  ExpressFreeBetChosenListener(CouponController controller) {
    this.controller = controller;
  }

  @Override
  public final void selectFreebet(FreeBet freeBet, long id) {
    controller.selectExpressFreeBet(freeBet);
  }
}
