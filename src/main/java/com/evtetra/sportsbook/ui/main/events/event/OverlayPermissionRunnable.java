/*
 * Resolves a pending popup request: it shows the popup video only if one was pending and overlays
 * are now allowed. The pending flag is cleared in every case.
 */
package com.evtetra.sportsbook.ui.main.events.event;

import android.os.Build;
import android.provider.Settings;

final class OverlayPermissionRunnable implements Runnable {

    private final EventController controller;

    OverlayPermissionRunnable(EventController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        // canDrawOverlays exists only from API 23, so the short-circuit version check keeps older
        // devices from reaching it.
        if (controller.pendingPopUpPermission &&
                Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 &&
                Settings.canDrawOverlays(controller.getHost())) {
            controller.presenter.showPopupVideo2();
        }
        controller.pendingPopUpPermission = false;

    }

}
