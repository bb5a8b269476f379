/*
 * An RxJava 1 Action0 that flips the full-screen video overlay by reading and writing the
 * activity's view fields directly, so it must run on the main thread after those views exist.
 */
package com.evtetra.sportsbook.ui.main.events.event.video;

import android.view.View;

import com.evtetra.sportsbook.util.ViewUtils;

/**
 * Переключает видимость верхней панели и панели рынков полноэкранного видео.
 */
final class ControlsVisibilityAction implements rx.functions.Action0 {

    private final FullScreenVideoActivity activity;

    ControlsVisibilityAction(FullScreenVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        // Only the top bar's state is read and both panels are always set together, so the markets
        // panel follows the top bar; GONE also frees their layout space.
        if (activity.mFullscreenTopBarLayout.getVisibility() == View.VISIBLE) {
            ViewUtils.setVisibility(View.GONE, activity.mFullscreenTopBarLayout, activity.mFullScreenMarketsLayout);
        } else {
            ViewUtils.setVisibility(View.VISIBLE, activity.mFullscreenTopBarLayout, activity.mFullScreenMarketsLayout);
        }
    }
}
