/*
 * Rx predicate that ignores each item and returns the pager presenter's untilCondition flag, read
 * afresh on every test call.
 */
package com.evtetra.sportsbook.ui.main.events.widget.banner;

final class ActiveBannerPredicate implements io.reactivex.functions.Predicate {
    private final BannerPagerPresenter presenter;

    @Override
    public final boolean test(Object item) {
        return this.presenter.untilCondition;
    }

    ActiveBannerPredicate(BannerPagerPresenter presenter) {
        this.presenter = presenter;
    }
}
