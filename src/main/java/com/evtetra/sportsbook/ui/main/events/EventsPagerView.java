package com.evtetra.sportsbook.ui.main.events;

import com.evtetra.sportsbook.viewstate.i;

/**
 * Views that show a collapse icon whose resource id the presenter chooses.
 */
public interface EventsPagerView extends i {
    void setCollapseIcon(int iconRes);
}
