package com.evtetra.sportsbook.ui.main.events.widget.fastbet;

/**
 * Callback the event manager invokes for each fast bet update sent through it.
 */
public interface OnFastBetUpdateListener {
    void onFastBetUpdate(FastBetUpdateEvent event);
}
