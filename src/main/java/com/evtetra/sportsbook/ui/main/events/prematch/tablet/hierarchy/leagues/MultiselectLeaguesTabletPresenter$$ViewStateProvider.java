/*
 * Gives Moxy a new MultiselectLeaguesTabletView$$State whenever the leagues presenter asks for a
 * view state; that state records and forwards the view commands.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.leagues;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class MultiselectLeaguesTabletPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MultiselectLeaguesTabletView$$State();
    }
}
