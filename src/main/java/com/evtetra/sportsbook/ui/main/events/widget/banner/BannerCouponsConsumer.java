/*
 * Takes each coupon list the stream emits, stores its items as a set in the banner presenter and
 * has the presenter refresh its market event states.
 */
package com.evtetra.sportsbook.ui.main.events.widget.banner;

import java.util.HashSet;
import java.util.List;

final class BannerCouponsConsumer implements io.reactivex.functions.Consumer {
    private final BannerPresenter presenter;

    BannerCouponsConsumer(BannerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object coupons) {
        // A HashSet drops duplicate entries, and the cast throws if the emitted value is not a
        // List.
        presenter.activatedEventIds = new HashSet<>((List) coupons);
        presenter.updateMarketEventStates();
    }
}
