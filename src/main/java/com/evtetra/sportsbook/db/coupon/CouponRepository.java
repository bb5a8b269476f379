package com.evtetra.sportsbook.db.coupon;

import android.annotation.SuppressLint;

import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.util.Logger;

import io.reactivex.b_2;
import io.reactivex.d.b.a_2;
import io.reactivex.h_2;
import io.reactivex.l;

import java.util.List;

/**
 * Wraps DAO calls so they run via RxDecor::async rather than on the caller's thread.
 */
public class CouponRepository {
    final CouponDao dao;

    public CouponRepository(CouponDao dao) {
        this.dao = dao;
    }

    public h_2<List<Coupon>> getAll() {
        return dao.getAll()
                .a((l<?, ?>) RxDecor::async);
    }

    /**
     * Returns a lazy completable; nothing is written until a caller subscribes.
     */
    public b_2 insert(final Coupon... coupons) {
        return b_2.a(new CouponInsertTask(this, coupons))
                .a(RxDecor::async);
    }

    public b_2 newInsert(final Coupon... coupons) {
        return b_2.a(new CouponNewInsertTask(this, coupons))
                .a(RxDecor::async);
    }

    public b_2 delete(final Coupon... coupons) {
        return b_2.a(new CouponDeleteTask(this, coupons))
                .a(RxDecor::async);
    }

    /**
     * Fire-and-forget: subscribes here itself and only logs errors, so callers cannot observe
     * completion.
     */
    @SuppressLint("CheckResult")
    public void clearCoupon() {
        b_2.a(new CouponClearTask(this))
                .a(RxDecor::async)
                .a(a_2.c,
                        Logger::e);
    }
}
