package com.evtetra.sportsbook.ui.main.account.main.bonuses.phone;

import com.a.a.b.a_2;
import com.evtetra.sportsbook.viewstate.i;
import com.evtetra.sportsbook.viewstate.m;

/**
 * Supplies a new view state that records commands for BonusesView.
 */
public class BonusesLayoutPresenter$$ViewStateProvider extends m {

    @Override
    public a_2<? extends i> getViewState() {
        return new BonusesLayoutView$$State();
    }
}
