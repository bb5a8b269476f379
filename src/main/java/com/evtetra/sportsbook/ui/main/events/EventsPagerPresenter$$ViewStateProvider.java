package com.evtetra.sportsbook.ui.main.events;

import com.evtetra.sportsbook.viewstate.i;
import com.evtetra.sportsbook.viewstate.m;

public class EventsPagerPresenter$$ViewStateProvider extends m {

    @Override
    public com.a.a.b.a_2<? extends i> getViewState() {
        // A new view-state instance is returned on each call.
        return new EventsPagerView$$State();
    }
}
