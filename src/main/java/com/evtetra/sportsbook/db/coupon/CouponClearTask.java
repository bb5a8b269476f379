package com.evtetra.sportsbook.db.coupon;

import io.reactivex.d_2;

/**
 * Deferred action that empties the coupons table when run.
 */
final class CouponClearTask implements d_2 {
    private final CouponRepository repository;

    @Override
    public final void a() {
        repository.dao.clear();
    }

    CouponClearTask(CouponRepository repository) {
        this.repository = repository;
    }
}
