/*
 * If a pop-up player was requested and drawing over other apps is now allowed, starts it, then
 * clears the pending flag either way.
 */
package com.evtetra.sportsbook.ui.main.events.event.video;

import android.os.Build;
import android.provider.Settings;

final class OverlayPermissionRunnable implements Runnable {

    private final FullScreenVideoActivity activity;

    OverlayPermissionRunnable(FullScreenVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Settings.canDrawOverlays exists only from API 23, so this guard keeps older devices from
        // calling it.
        if (activity.popUpPending && Build.VERSION.SDK_INT > 22) {
            if (Settings.canDrawOverlays(activity)) {
                activity.startPopUp();
            }
        }
        activity.popUpPending = false;
    }
}
