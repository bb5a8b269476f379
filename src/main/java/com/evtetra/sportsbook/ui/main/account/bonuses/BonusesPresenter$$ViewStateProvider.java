package com.evtetra.sportsbook.ui.main.account.bonuses;

import com.evtetra.sportsbook.viewstate.m;

/**
 * Supplies the view-state proxy that the presenter reports into.
 */
public class BonusesPresenter$$ViewStateProvider extends m {

    @Override
    public com.a.a.b.a_2<? extends com.a.a.i> getViewState() {
        return new BonusesView$$State();
    }
}
