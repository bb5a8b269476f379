/*
 * Defers deleting the given coupons until run; the array is kept as passed, and the DAO's
 * deleted-row count is dropped.
 */
package com.evtetra.sportsbook.db.coupon;

import io.reactivex.functions.Action;

final class CouponDeleteTask implements Action {
    private final CouponRepository repository;
    private final Coupon[] coupons;

    @Override
    public final void run() {
        repository.dao.delete(coupons);
    }

    CouponDeleteTask(CouponRepository repository, Coupon[] coupons) {
        this.repository = repository;
        this.coupons = coupons;
    }
}
