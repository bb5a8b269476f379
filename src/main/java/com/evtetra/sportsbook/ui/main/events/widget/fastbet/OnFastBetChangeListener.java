/*
 * Callback through which the fast bet layout reports every sum it displays, including zero.
 */
package com.evtetra.sportsbook.ui.main.events.widget.fastbet;

public interface OnFastBetChangeListener {
    void onFastBetSumChanged(long sum);
}
