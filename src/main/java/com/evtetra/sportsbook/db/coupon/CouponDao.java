package com.evtetra.sportsbook.db.coupon;

import io.reactivex.h_2;

import java.util.List;

public abstract class CouponDao {
    public abstract void insert(Coupon... coupons);

    public abstract int delete(Coupon... coupon);

    /**
     * Clears and refills the table. The generated subclass wraps both steps in one transaction so
     * readers never see the table half empty.
     */
    public void newInsert(Coupon... coupons) {
        clear();
        insert(coupons);
    }

    public abstract void clear();

    public abstract h_2<List<Coupon>> getAll();
}
