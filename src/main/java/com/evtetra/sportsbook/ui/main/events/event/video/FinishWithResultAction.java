package com.evtetra.sportsbook.ui.main.events.event.video;

import rx.functions.Action0;

/**
 * No-argument action that ends the activity and hands its own launching intent back as the result.
 */
final class FinishWithResultAction implements Action0 {

    private final FullScreenVideoActivity activity;

    @Override
    public final void call() {
        // Result code 202 returns to the caller together with the intent this activity was started
        // with.
        activity.setResult(202, activity.getIntent());
        activity.finish();
    }

    FinishWithResultAction(FullScreenVideoActivity fullScreenVideoActivity) {
        activity = fullScreenVideoActivity;
    }
}
