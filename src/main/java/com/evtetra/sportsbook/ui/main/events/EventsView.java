package com.evtetra.sportsbook.ui.main.events;

import com.evtetra.sportsbook.viewstate.i;

/**
 * The view for the events screen, which can show or hide a banner pager.
 */
public interface EventsView extends i {

    void setBannerPagerVisibility(boolean visibility);
}
