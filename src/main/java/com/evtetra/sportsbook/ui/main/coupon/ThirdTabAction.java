/*
 * Asks the presenter to expand the express section with argument 3; SecondTabAction passes 2.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import rx.functions.Action0;

final class ThirdTabAction implements Action0 {

    private final CouponController controller;

    ThirdTabAction(CouponController controller) {
        this.controller = controller;
    }

    @Override
    public void call() {
        controller.presenter.expandExpress(3);
    }
}
