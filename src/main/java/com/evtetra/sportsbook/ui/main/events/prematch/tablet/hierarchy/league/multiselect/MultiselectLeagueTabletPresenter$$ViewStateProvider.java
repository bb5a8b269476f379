package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect;

import com.evtetra.sportsbook.viewstate.i;
import com.evtetra.sportsbook.viewstate.m;

public class MultiselectLeagueTabletPresenter$$ViewStateProvider extends m {

    /**
     * Create new instance of state
     */
    @Override
    public com.a.a.b.a_2<? extends i> getViewState() {
        // A new state object holds the queued view commands for this presenter.
        return new MultiselectLeagueTabletView$$State();
    }
}
