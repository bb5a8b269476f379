/*
 * Declares the coupon table operations; newInsert clears before inserting, and the order matters
 * because the reverse would delete the rows just written.
 */
package com.evtetra.sportsbook.db.coupon;

import io.reactivex.Flowable;

import java.util.List;

public abstract class CouponDao {
    public abstract void insert(Coupon... coupons);

    public abstract int delete(Coupon... coupon);

    public void newInsert(Coupon... coupons) {
        clear();
        insert(coupons);
    }

    public abstract void clear();

    public abstract Flowable<List<Coupon>> getAll();
}
