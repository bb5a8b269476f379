/*
 * Reads the express bet sum from its field now and hands an ExpressBetAuthCallback to the auth
 * delegate, with the controller as the second callback argument.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import rx.functions.Action0;

final class ExpressPlaceBetAction implements Action0 {

    private final CouponController controller;

    ExpressPlaceBetAction(CouponController controller) {
        this.controller = controller;
    }

    @Override
    public void call() {
        String sum = controller.mExpressBetSum.getText().toString();
        controller.authDelegate.performAuthAction(new ExpressBetAuthCallback(controller, sum), controller);
    }
}
