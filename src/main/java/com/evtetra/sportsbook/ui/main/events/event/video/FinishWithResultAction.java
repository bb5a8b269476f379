package com.evtetra.sportsbook.ui.main.events.event.video;

import com.evtetra.sportsbook.ui.main.events.event.EventController;

import rx.functions.Action0;

/**
 * No-argument action that ends the activity and hands its own launching intent back as the result.
 */
final class FinishWithResultAction implements Action0 {

    private final FullScreenVideoActivity activity;

    @Override
    public final void call() {
        // RESULT_NAVIGATE_TO_COUPON returns to the caller together with the intent this activity
        // was started with.
        activity.setResult(EventController.RESULT_NAVIGATE_TO_COUPON, activity.getIntent());
        activity.finish();
    }

    FinishWithResultAction(FullScreenVideoActivity fullScreenVideoActivity) {
        activity = fullScreenVideoActivity;
    }
}
