/*
 * Gives SearchPresenter a new SearchView$$State as its view state, which records view commands and
 * forwards them to attached views.
 */
package com.evtetra.sportsbook.ui.main.events.search;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class SearchPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SearchView$$State();
    }
}
