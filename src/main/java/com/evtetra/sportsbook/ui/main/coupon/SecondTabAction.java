/*
 * Asks the presenter to expand the express section with argument 2; ThirdTabAction passes 3.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import rx.functions.Action0;

final class SecondTabAction implements Action0 {

    private final CouponController controller;

    SecondTabAction(CouponController controller) {
        this.controller = controller;
    }

    @Override
    public void call() {
        controller.presenter.expandExpress(2);
    }
}
