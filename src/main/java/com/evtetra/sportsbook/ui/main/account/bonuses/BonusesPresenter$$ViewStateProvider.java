/*
 * Returns a new BonusesView$$State on each call; the MVP library uses it as the presenter's view
 * state.
 */
package com.evtetra.sportsbook.ui.main.account.bonuses;

import com.arellomobile.mvp.ViewStateProvider;

public class BonusesPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        return new BonusesView$$State();
    }
}
