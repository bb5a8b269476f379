/*
 * Gives the MVP library a fresh CashOutView$$State, which records commands sent to the cash-out
 * view so they can be replayed.
 */
package com.evtetra.sportsbook.ui.main.bets.cashout;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class CashOutPresenter$$ViewStateProvider extends ViewStateProvider {
    /**
     * Get new instance of ViewState.
     *
     * @return ViewState
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CashOutView$$State();
    }
}
