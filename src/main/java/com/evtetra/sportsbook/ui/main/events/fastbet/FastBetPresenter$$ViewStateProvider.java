package com.evtetra.sportsbook.ui.main.events.fastbet;

import com.a.a.b.a_2;
import com.evtetra.sportsbook.viewstate.i;
import com.evtetra.sportsbook.viewstate.m;

/**
 * Gives FastBetPresenter its view-state implementation.
 */
public class FastBetPresenter$$ViewStateProvider extends m {
    @Override
    public a_2<? extends i> getViewState() {return new FastBetView$$State();}
}
