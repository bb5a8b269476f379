/*
 * Deletes stored coupons through the presenter's couponRepository each time a list is emitted. An
 * empty list deletes every coupon in presenter.coupons. A non-empty one deletes only the
 * presenter's coupons whose id matches none in the list passed to the constructor, and the emitted
 * items themselves are not compared.
 */
package com.evtetra.sportsbook.ui.main.base;

import com.evtetra.sportsbook.db.coupon.Coupon;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

final class CouponDeleteConsumer implements Consumer {
    private final MainPresenter presenter;
    private final List coupons;

    @Override
    public final void accept(Object value) {
        if (((List) value).isEmpty()) {
            presenter.couponRepository.delete(presenter.coupons.toArray(new Coupon[presenter.coupons.size()])).subscribe();
        } else {
            List remaining = new ArrayList<>();
            for (Coupon coupon : presenter.coupons) {
                boolean found = false;
                for (Object o : coupons) {
                    Coupon other = (Coupon) o;
                    // Example: presenter.coupons holds ids 1, 2, 3 and the constructor list holds
                    // 2, so coupons 1 and 3 go to one delete call.
                    if (coupon.getId().equals(other.getId())) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    remaining.add(coupon);
                }
            }
            if (!remaining.isEmpty()) {
                presenter.couponRepository.delete((Coupon[]) remaining.toArray(new Coupon[remaining.size()])).subscribe();
            }
        }
    }

    CouponDeleteConsumer(MainPresenter presenter, List coupons) {
        this.presenter = presenter;
        this.coupons = coupons;
    }
}
