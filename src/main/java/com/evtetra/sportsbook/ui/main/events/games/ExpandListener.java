/*
 * Callback told whether any competition row is currently expanded.
 */
package com.evtetra.sportsbook.ui.main.events.games;

public interface ExpandListener {

    void onStateChanged(boolean expanded);

}
