package com.evtetra.sportsbook.util;

import android.app.Activity;

import com.evtetra.sportsbook.ui.guest.OnGuestButtonUpListener;

/**
 * Moves the guest button of the hosting activity out of the way of a bottom panel.
 */
public final class GuestButtonUtil {

    private GuestButtonUtil() {
    }

    /**
     * Raises the guest button by height pixels, if the activity has one.
     */
    public static void onGuestButtonUp(Activity activity, int height) {
        // Other activities, and null, are ignored.
        if (activity instanceof OnGuestButtonUpListener) {
            ((OnGuestButtonUpListener) activity).onGuestButtonUp(height);
        }
    }

    /**
     * Puts the guest button back in place.
     */
    public static void onGuestButtonDown(Activity activity) {
        // A height of 0 puts the button back in its resting place.
        onGuestButtonUp(activity, 0);
    }
}
