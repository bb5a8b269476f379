package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions;

import com.evtetra.sportsbook.viewstate.i;
import com.arellomobile.mvp.ViewStateProvider;

/**
 * Supplies a new command-queue state for each presenter.
 */
public class RegionsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends i> getViewState() {
        return new RegionsView$$State();
    }
}
