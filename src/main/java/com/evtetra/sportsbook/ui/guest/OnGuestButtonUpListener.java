/*
 * Callback that receives the id of a guest-mode button when it is released.
 */
package com.evtetra.sportsbook.ui.guest;

public interface OnGuestButtonUpListener {
    void onGuestButtonUp(int buttonId);
}
