/*
 * Defers replacing the whole coupon table with the given coupons; newInsert clears first, so an
 * empty array leaves the table empty.
 */
package com.evtetra.sportsbook.db.coupon;

import io.reactivex.functions.Action;

final class CouponNewInsertTask implements Action {
    private final CouponRepository repository;
    private final Coupon[] coupons;

    @Override
    public final void run() {
        repository.dao.newInsert(coupons);
    }

    CouponNewInsertTask(CouponRepository repository, Coupon[] coupons) {
        this.repository = repository;
        this.coupons = coupons;
    }
}
