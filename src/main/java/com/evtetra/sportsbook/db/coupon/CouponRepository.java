/*
 * Exposes the coupon DAO as RxJava streams, each passed through the shared RxDecor.async
 * transformer. The write methods wrap a task Action in Completable.fromAction, so nothing touches
 * the database until the returned Completable is subscribed. clearCoupon differs by subscribing
 * itself.
 */
package com.evtetra.sportsbook.db.coupon;

import android.annotation.SuppressLint;

import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.util.Logger;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

public class CouponRepository {
    final CouponDao dao;

    public CouponRepository(CouponDao dao) {
        this.dao = dao;
    }

    public Flowable<List<Coupon>> getAll() {
        return dao.getAll()
                .compose(RxDecor::async);
    }

    public Completable insert(final Coupon... coupons) {
        return Completable.fromAction(new CouponInsertTask(this, coupons))
                .compose(RxDecor::async);
    }

    public Completable newInsert(final Coupon... coupons) {
        return Completable.fromAction(new CouponNewInsertTask(this, coupons))
                .compose(RxDecor::async);
    }

    public Completable delete(final Coupon... coupons) {
        return Completable.fromAction(new CouponDeleteTask(this, coupons))
                .compose(RxDecor::async);
    }

    @SuppressLint("CheckResult")
    public void clearCoupon() {
        Completable.fromAction(new CouponClearTask(this))
                .compose(RxDecor::async)
                .subscribe(() -> { },
                        Logger::e);
    }
}
