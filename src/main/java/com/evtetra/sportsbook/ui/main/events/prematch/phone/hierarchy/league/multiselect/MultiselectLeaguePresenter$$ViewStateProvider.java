/*
 * Supplies the view state for MultiselectLeaguePresenter, creating a new
 * MultiselectLeagueView$$State on each getViewState call.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.multiselect;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

@SuppressWarnings("all")
public class MultiselectLeaguePresenter$$ViewStateProvider extends ViewStateProvider {
    public MultiselectLeaguePresenter$$ViewStateProvider() {
        super();
    }

    @Override
    public MvpViewState<?> getViewState() {
        return new MultiselectLeagueView$$State();
    }
    
}
