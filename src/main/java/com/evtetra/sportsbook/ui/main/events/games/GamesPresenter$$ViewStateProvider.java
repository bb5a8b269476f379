/*
 * Supplies the Moxy view state for GamesPresenter: a fresh BaseGamesView$$State for each call.
 */
package com.evtetra.sportsbook.ui.main.events.games;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class GamesPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends MvpView> getViewState() {
        return new BaseGamesView$$State();
    }
}
