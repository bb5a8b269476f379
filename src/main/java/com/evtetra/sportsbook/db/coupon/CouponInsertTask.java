/*
 * Defers inserting the given coupons as an RxJava Action; the caller's array is kept, not copied,
 * so edits before run change what is written.
 */
package com.evtetra.sportsbook.db.coupon;

import io.reactivex.functions.Action;

final class CouponInsertTask implements Action {
    private final CouponRepository repository;
    private final Coupon[] coupons;

    @Override
    public final void run() {
        repository.dao.insert(coupons);
    }

    CouponInsertTask(CouponRepository repository, Coupon[] coupons) {
        this.repository = repository;
        this.coupons = coupons;
    }
}
