/*
 * Gives Moxy a new MultiselectLeaguesView$$State each time MultiselectLeaguesPresenter needs a
 * view state.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues.multiselect;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class MultiselectLeaguesPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MultiselectLeaguesView$$State();
    }
}
