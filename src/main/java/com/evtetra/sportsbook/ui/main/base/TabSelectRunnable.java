/*
 * When run, selects the tab with the stored id on the activity's bottom navigation view, read at
 * run time.
 */
package com.evtetra.sportsbook.ui.main.base;

final class TabSelectRunnable implements Runnable {
    private final MainActivity activity;
    private final int tabId;

    @Override
    public final void run() {
        activity.mBottomNavigationView.selectTabWithId(tabId);
    }

    TabSelectRunnable(MainActivity activity, int tabId) {
        this.activity = activity;
        this.tabId = tabId;
    }
}
