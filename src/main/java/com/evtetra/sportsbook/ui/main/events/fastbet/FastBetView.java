package com.evtetra.sportsbook.ui.main.events.fastbet;

import com.evtetra.sportsbook.viewstate.i;

/**
 * Commands the presenter can send to either the activity or the dialog.
 */
public interface FastBetView extends i {
    void closeScreen();
    void setFastBetSum(long sum);
}
