/*
 * Hands the MVP library a new WithdrawView$$State each time it asks for WithdrawPresenter's view
 * state.
 */
package com.evtetra.sportsbook.ui.main.account.withdraw;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class WithdrawPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new WithdrawView$$State();
    }
}
