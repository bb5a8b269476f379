package com.evtetra.sportsbook.db.coupon;

import io.reactivex.d_2;

/**
 * Deferred action that deletes the captured coupons by id when the completable runs.
 */
final class CouponDeleteTask implements d_2 {
    private final CouponRepository repository;
    private final Coupon[] coupons;

    @Override
    public final void a() {
        repository.dao.delete(coupons);
    }

    CouponDeleteTask(CouponRepository repository, Coupon[] coupons) {
        this.repository = repository;
        this.coupons = coupons;
    }
}
