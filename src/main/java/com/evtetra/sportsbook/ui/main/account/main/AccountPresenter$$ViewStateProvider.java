package com.evtetra.sportsbook.ui.main.account.main;

/**
 * Supplies a new AccountView$$State as the view state for AccountPresenter.
 */
public class AccountPresenter$$ViewStateProvider extends com.a.a.m
{

    public com.a.a.b.a_2<? extends com.a.a.i> getViewState()
    {
        return new AccountView$$State();
    }
}
