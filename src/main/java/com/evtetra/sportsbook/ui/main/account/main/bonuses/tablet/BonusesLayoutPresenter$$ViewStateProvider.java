/*
 * Returns a new BonusesLayoutView$$State on each call; the tablet presenter reaches its views
 * through it.
 */
package com.evtetra.sportsbook.ui.main.account.main.bonuses.tablet;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class BonusesLayoutPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends MvpView> getViewState() {
        return new BonusesLayoutView$$State();
    }
}
