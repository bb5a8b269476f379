/*
 * A click on the bound view asks the controller to delete the coupons that are currently selected.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import android.view.View;

final class OnBetClickListener implements View.OnClickListener {
  private final CouponController controller;

  OnBetClickListener(CouponController controller) {
    this.controller = controller;
  }

  @Override
  public final void onClick(View view) {
    controller.deleteSelectedCoupons();
  }
}
