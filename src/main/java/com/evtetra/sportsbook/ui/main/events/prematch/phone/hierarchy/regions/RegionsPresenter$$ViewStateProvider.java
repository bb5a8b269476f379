package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions;

import com.evtetra.sportsbook.viewstate.i;
import com.evtetra.sportsbook.viewstate.m;

/**
 * Supplies a new command-queue state for each presenter.
 */
public class RegionsPresenter$$ViewStateProvider extends m {
    @Override
    public com.a.a.b.a_2<? extends i> getViewState() {
        return new RegionsView$$State();
    }
}
