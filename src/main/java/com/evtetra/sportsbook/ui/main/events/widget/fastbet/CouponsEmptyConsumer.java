/*
 * Records in the fast bet presenter whether the latest coupon list from the repository is empty.
 */
package com.evtetra.sportsbook.ui.main.events.widget.fastbet;

import java.util.List;

final class CouponsEmptyConsumer implements io.reactivex.functions.Consumer {
    private final FastBetSwitchPresenter presenter;

    CouponsEmptyConsumer(FastBetSwitchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object coupons) {
        // The auth callbacks read this flag later to choose between the coupons alert and fast
        // bet.
        presenter.hasNoCoupons = ((List) coupons).isEmpty();
    }
}
