/*
 * Hands Moxy a new BonusesLayoutView$$State on each call; the phone presenter reaches its views
 * through it.
 */
package com.evtetra.sportsbook.ui.main.account.main.bonuses.phone;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class BonusesLayoutPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BonusesLayoutView$$State();
    }
}
