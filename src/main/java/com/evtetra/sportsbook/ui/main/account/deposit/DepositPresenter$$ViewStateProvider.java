package com.evtetra.sportsbook.ui.main.account.deposit;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Gives the MVP library a fresh DepositView$$State for each presenter's view state.
 */
public class DepositPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Each call returns a new state, so view commands are never shared between presenters.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DepositView$$State();
    }
}
