/*
 * Supplies Moxy with a new AccountView$$State to serve as AccountPresenter's view state.
 */
package com.evtetra.sportsbook.ui.main.account.main;

public class AccountPresenter$$ViewStateProvider extends com.arellomobile.mvp.ViewStateProvider
{

    public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState()
    {
        return new AccountView$$State();
    }
}
