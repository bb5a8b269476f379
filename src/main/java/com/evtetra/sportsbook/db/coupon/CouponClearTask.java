/*
 * Wraps the DAO's clear as an RxJava Action, so deleting every coupon row waits until a subscriber
 * runs it.
 */
package com.evtetra.sportsbook.db.coupon;

import io.reactivex.functions.Action;

final class CouponClearTask implements Action {
    private final CouponRepository repository;

    @Override
    public final void run() {
        repository.dao.clear();
    }

    CouponClearTask(CouponRepository repository) {
        this.repository = repository;
    }
}
