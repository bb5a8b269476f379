/*
 * When run, sets the activity's mNavigationViewContainer to View.VISIBLE, reading the field at run
 * time rather than at construction.
 */
package com.evtetra.sportsbook.ui.main.base;

import android.view.View;

final class ShowNavigationContainerRunnable implements Runnable {
    private final MainActivity activity;

    @Override
    public final void run() {
        activity.mNavigationViewContainer.setVisibility(View.VISIBLE);
    }

    ShowNavigationContainerRunnable(MainActivity activity) {
        this.activity = activity;
    }
}
