package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.single;

import com.a.a.b.a_2;
import com.evtetra.sportsbook.viewstate.i;
import com.evtetra.sportsbook.viewstate.m;

/**
 * Gives the presenter the generated view state for this screen.
 */
public class SingleLeagueTabletPresenter$$ViewStateProvider extends m {

    @Override
    public a_2<? extends i> getViewState() {
        return new SingleLeagueTabletView$$State();
    }
}
