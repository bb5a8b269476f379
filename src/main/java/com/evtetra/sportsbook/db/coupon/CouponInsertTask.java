package com.evtetra.sportsbook.db.coupon;

import io.reactivex.d_2;

/**
 * Deferred action that inserts the captured coupons when the completable runs.
 */
final class CouponInsertTask implements d_2 {
    private final CouponRepository repository;
    private final Coupon[] coupons;

    @Override
    public final void a() {
        repository.dao.insert(coupons);
    }

    CouponInsertTask(CouponRepository repository, Coupon[] coupons) {
        this.repository = repository;
        this.coupons = coupons;
    }
}
