/*
 * Turns each emitted bet list into the presenter's fast-bet flag and coupon badge: an empty list
 * disables fast bet and removes the badge, and any other size enables both.
 */
package com.evtetra.sportsbook.ui.main.base;

import io.reactivex.functions.Consumer;

import java.util.List;

final class CouponBadgeConsumer implements Consumer<Object> {

    private final MainPresenter presenter;

    CouponBadgeConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object eventForBetList) {
        // The raw event is cast to a List, and an empty list gives a count of zero.
        int couponCount = ((List) eventForBetList).size();

        presenter.fastBetEnabled = couponCount > 0;

        // Updating view related stuff
        if (couponCount == 0) {
            presenter.getViewState().removeCouponBadge();
        } else {
            presenter.getViewState().showCouponBadge();
        }
    }
}
