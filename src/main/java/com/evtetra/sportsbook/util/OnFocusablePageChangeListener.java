/*
 * Each time a page of a RouterPagerAdapter-backed pager is selected, the old page's router is told
 * it lost focus and the new page's router that it gained focus. The new router then sets up the
 * action bar.
 */
package com.evtetra.sportsbook.util;

import com.bluelinelabs.conductor.support.RouterPagerAdapter;

public class OnFocusablePageChangeListener extends OnPageChangeListenerImpl {

    private final RouterPagerAdapter pagerAdapter;
    private int currentPosition;

    /**
     * defaultPosition should be the page shown first, because the first selection sends lost-focus
     * to that page's router.
     */
    public OnFocusablePageChangeListener(RouterPagerAdapter pagerAdapter, int defaultPosition) {
        this.pagerAdapter = pagerAdapter;
        this.currentPosition = defaultPosition;
    }

    @Override
    public void onPageSelected(int position) {
        // Lost-focus is sent before focus, and currentPosition changes only after both.
        ControllerHelper.emmitOnLostFocusByRouter(pagerAdapter.getRouter(currentPosition));
        ControllerHelper.emmitOnFocusByRouter(pagerAdapter.getRouter(position));

        currentPosition = position;
        ControllerHelper.setupActionbarByRouter(pagerAdapter.getRouter(position));
    }

    public int getCurrentPosition() {
        return currentPosition;
    }
}
