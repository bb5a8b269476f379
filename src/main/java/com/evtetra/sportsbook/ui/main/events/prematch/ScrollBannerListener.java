/*
 * On each NestedScrollView scroll, passes the vertical scroll delta and whether the view is back
 * at the top to the controller's eventsController.animateBanner.
 */
package com.evtetra.sportsbook.ui.main.events.prematch;

import android.support.v4.widget.NestedScrollView;

final class ScrollBannerListener implements NestedScrollView.OnScrollChangeListener {
    private final PrematchController controller;

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Scrolling from 120 to 80 passes -40 and false; reaching 0 passes true.
        controller.eventsController.animateBanner(scrollY - oldScrollY, scrollY == 0);
    }

    ScrollBannerListener(PrematchController controller) {
        this.controller = controller;
    }
}
