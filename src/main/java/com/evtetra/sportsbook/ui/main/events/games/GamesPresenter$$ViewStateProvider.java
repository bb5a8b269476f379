package com.evtetra.sportsbook.ui.main.events.games;

import com.evtetra.sportsbook.viewstate.i;
import com.evtetra.sportsbook.viewstate.m;

/**
 * Provides BaseGamesView$$State as the view state for GamesPresenter.
 */
public class GamesPresenter$$ViewStateProvider extends m {
    @Override
    public com.a.a.b.a_2<? extends i> getViewState() {
        return new BaseGamesView$$State();
    }
}
