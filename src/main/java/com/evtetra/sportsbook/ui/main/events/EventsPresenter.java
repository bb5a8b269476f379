/*
 * Presenter for the events screen that remembers whether the banner pager is shown and sends that
 * flag through the view state each time a view attaches.
 */
package com.evtetra.sportsbook.ui.main.events;

import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;

public class EventsPresenter extends BasePresenter<EventsView> {


    private boolean bannerVisible;

    @Override
    protected void onFirstViewAttach() {
        // The flag starts as true for the first attached view.
        bannerVisible = true;
        AnalyticsUtils.trackScreenViewEvent("events");
    }

    @Override
    public void attachView(EventsView view) {
        super.attachView(view);
        // Re-sends the stored flag on every attach, so each newly attached view gets the current
        // value.
        applyBannerPagerVisibility(bannerVisible);
    }

    final void applyBannerPagerVisibility(boolean visibility) {
        bannerVisible = visibility;
        getViewState().setBannerPagerVisibility(bannerVisible);
    }
}
