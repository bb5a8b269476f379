package com.evtetra.sportsbook.ui.main.coupon;

import rx.b.a_2;

/**
 * Expands the express section for the third tab; the number passed is the tab index.
 */
final class ThirdTabAction implements a_2 {

    private final CouponController controller;

    ThirdTabAction(CouponController controller) {
        this.controller = controller;
    }

    @Override
    public void a() {
        controller.presenter.expandExpress(3);
    }
}
