/*
 * Gives the MVP library a new SingleLeagueTabletView$$State whenever it asks for this presenter's
 * view state.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.single;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class SingleLeagueTabletPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SingleLeagueTabletView$$State();
    }
}
