/*
 * Callbacks that mark a game or an event for deletion, or unmark it.
 */
package com.evtetra.sportsbook.ui.main.coupon;

public interface OnDeleteSelectionChangeListener {
    void onGameSelectToDelete(long gameId, boolean selected);
    void onEventSelectToDelete(long eventId, boolean selected);
}
