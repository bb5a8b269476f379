/*
 * Callback the fast bet layout uses to ask its host to open the fast bet screen.
 */
package com.evtetra.sportsbook.ui.main.events.widget.fastbet;

public interface OnOpenFastBetScreenListener {

    void onOpenFastBetScreen();
}
