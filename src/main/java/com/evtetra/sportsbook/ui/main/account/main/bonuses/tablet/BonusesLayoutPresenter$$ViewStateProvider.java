package com.evtetra.sportsbook.ui.main.account.main.bonuses.tablet;

import com.evtetra.sportsbook.viewstate.i;
import com.evtetra.sportsbook.viewstate.m;

/**
 * Makes a new command-recording state for the tablet BonusesView.
 */
public class BonusesLayoutPresenter$$ViewStateProvider extends m {

    @Override
    public com.a.a.b.a_2<? extends i> getViewState() {
        return new BonusesLayoutView$$State();
    }
}
