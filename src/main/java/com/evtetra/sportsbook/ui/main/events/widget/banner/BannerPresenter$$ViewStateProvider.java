package com.evtetra.sportsbook.ui.main.events.widget.banner;

/**
 * Supplies the view-state object that records and replays BannerView commands for this presenter.
 */
public class BannerPresenter$$ViewStateProvider extends com.a.a.m {
    @Override
    public com.a.a.b.a_2<? extends com.a.a.i> getViewState() {
        return new BannerView$$State();
    }
}
