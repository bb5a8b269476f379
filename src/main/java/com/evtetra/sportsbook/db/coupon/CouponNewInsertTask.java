package com.evtetra.sportsbook.db.coupon;

import io.reactivex.d_2;

/**
 * Deferred action that replaces all stored coupons with the captured ones when run.
 */
final class CouponNewInsertTask implements d_2 {
    private final CouponRepository repository;
    private final Coupon[] coupons;

    @Override
    public final void a() {
        repository.dao.newInsert(coupons);
    }

    CouponNewInsertTask(CouponRepository repository, Coupon[] coupons) {
        this.repository = repository;
        this.coupons = coupons;
    }
}
