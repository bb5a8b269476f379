/*
 * Forwards a click on the bound view to the controller's select-all handler.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import android.view.View;

final class SelectAllClickListener implements View.OnClickListener {
  private final CouponController controller;

  SelectAllClickListener(CouponController controller) {
    this.controller = controller;
  }

  @Override
  public final void onClick(View view) {
    controller.onSelectAllClick();
  }
}
