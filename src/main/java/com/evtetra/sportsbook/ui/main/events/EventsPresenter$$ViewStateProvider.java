package com.evtetra.sportsbook.ui.main.events;

import com.evtetra.sportsbook.viewstate.i;
import com.evtetra.sportsbook.viewstate.m;

/**
 * Gives a new EventsView$$State on each call to be used as the presenter's view state.
 */
public class EventsPresenter$$ViewStateProvider extends m {

    @Override
    public com.a.a.b.a_2<? extends i> getViewState() {
        return new EventsView$$State();
    }
}
