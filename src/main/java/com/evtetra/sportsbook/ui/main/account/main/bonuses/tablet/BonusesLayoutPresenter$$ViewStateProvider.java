package com.evtetra.sportsbook.ui.main.account.main.bonuses.tablet;

import com.evtetra.sportsbook.viewstate.i;
import com.arellomobile.mvp.ViewStateProvider;

/**
 * Makes a new command-recording state for the tablet BonusesView.
 */
public class BonusesLayoutPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends i> getViewState() {
        return new BonusesLayoutView$$State();
    }
}
