/*
 * Passes a free bet picked in the system list on to the controller and ignores the coupon id the
 * adapter supplies.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import com.evtetra.sportsbook.models.FreeBet;

final class SystemFreeBetChosenListener implements FreeBetsAdapter.OnFreeBetChosenListener {
  private final CouponController controller;

  SystemFreeBetChosenListener(CouponController controller) {
    this.controller = controller;
  }

  @Override
  public final void selectFreebet(FreeBet freeBet, long id) {
    controller.selectSystemFreeBet(freeBet);
  }
}
