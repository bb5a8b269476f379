/*
 * Forwards each NestedScrollView scroll to the live controller's events controller as the vertical
 * delta, positive as scrollY grows, plus whether the view is back at the very top.
 */
package com.evtetra.sportsbook.ui.main.events.live;

import android.support.v4.widget.NestedScrollView;

final class BannerScrollListener implements NestedScrollView.OnScrollChangeListener {
    private final LiveController controller;

    BannerScrollListener(LiveController controller) {
        this.controller = controller;
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        controller.mEventsController.animateBanner(scrollY - oldScrollY, scrollY == 0);
    }
}
