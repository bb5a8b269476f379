package com.evtetra.sportsbook.ui.main.events.event.video;

import com.evtetra.sportsbook.util.ViewUtils;

import rx.b.b;

/**
 * Subscriber action that hides the system bars of this activity's window each time it is invoked;
 * the emitted value is ignored.
 */
final class HideSystemUIAction implements b {

    private final FullScreenVideoActivity activity;

    @Override
    public final void a(Object obj) {
        // Acts on the decor view, so the activity window must already exist when this runs.
        ViewUtils.hideSystemUI(activity.getWindow().getDecorView());
    }

    HideSystemUIAction(FullScreenVideoActivity fullScreenVideoActivity) {
        activity = fullScreenVideoActivity;
    }
}
