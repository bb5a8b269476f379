/*
 * Gives the MVP library a new view-state object, which records commands sent to the multiselect
 * league view and replays them to it.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class MultiselectLeagueTabletPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Create new instance of state
     */
    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends MvpView> getViewState() {
        return new MultiselectLeagueTabletView$$State();
    }
}
