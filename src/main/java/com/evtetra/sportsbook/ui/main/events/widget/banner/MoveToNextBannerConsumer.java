/*
 * Rx subscriber that ignores each item and tells the pager view state to move to the next banner,
 * once per emission.
 */
package com.evtetra.sportsbook.ui.main.events.widget.banner;

final class MoveToNextBannerConsumer implements io.reactivex.functions.Consumer {
    private final BannerPagerPresenter presenter;

    @Override
    public final void accept(Object item) {
        this.presenter.getViewState().moveToNextBanner();
    }

    MoveToNextBannerConsumer(BannerPagerPresenter presenter) {
        this.presenter = presenter;
    }
}
