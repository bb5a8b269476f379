package com.evtetra.sportsbook.ui.main.events.fastbet;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.evtetra.sportsbook.viewstate.i;
import com.arellomobile.mvp.ViewStateProvider;

/**
 * Gives FastBetPresenter its view-state implementation.
 */
public class FastBetPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends i> getViewState() {return new FastBetView$$State();}
}
