/*
 * Switches the make-bets button between placing bets and accepting changed factors.
 */
package com.evtetra.sportsbook.ui.main.coupon;

public interface OnMakeBetsButtonStateChangeListener {
    void onMakeBetsState();
    void onAcceptFactorChangesState();
}
