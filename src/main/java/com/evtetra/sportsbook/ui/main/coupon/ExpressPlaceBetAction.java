package com.evtetra.sportsbook.ui.main.coupon;

import rx.b.a_2;

/**
 * Captures the express sum now, then places the bet only once authorization succeeds.
 */
final class ExpressPlaceBetAction implements a_2 {

    private final CouponController controller;

    ExpressPlaceBetAction(CouponController controller) {
        this.controller = controller;
    }

    @Override
    public void a() {
        String sum = controller.mExpressBetSum.getText().toString();
        controller.authDelegate.performAuthAction(new ExpressBetAuthCallback(controller, sum), controller);
    }
}
