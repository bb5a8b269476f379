/*
 * Reads the system bet sum from its field now and hands a BonusAuthCallback holding that sum to
 * the auth delegate, with the controller as the second argument.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import rx.functions.Action0;

final class SystemPlaceBetAction implements Action0 {

    private final CouponController controller;

    SystemPlaceBetAction(CouponController controller) {
        this.controller = controller;
    }

    @Override
    public void call() {
        String sum = controller.mSystemBetSum.getText().toString();
        controller.authDelegate.performAuthAction(new BonusAuthCallback(controller, sum), controller);
    }
}
