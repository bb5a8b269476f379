/*
 * Places an express bet once authentication succeeds, using the sum captured when the callback was
 * built and the items and events the adapter collects at that moment.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import com.evtetra.sportsbook.auth.AuthDelegate;

final class ExpressBetAuthCallback implements AuthDelegate.AuthSuccessCallback {

    private final String sum;
    private final CouponController controller;

    ExpressBetAuthCallback(CouponController controller, String sum) {
        this.controller = controller;
        this.sum = sum;
    }

    @Override
    public void onSuccess() {
        controller.presenter.makeExpressBet(controller.adapter.collectItemsAndEvents(false), sum);
    }
}
