/*
 * Forwards each Balance emitted by UserRepository.getBalance, which AccountPresenter.attachView
 * subscribes to, to the view state as a showBalance command.
 */
package com.evtetra.sportsbook.ui.main.account.main;

import com.evtetra.sportsbook.models.Balance;

import io.reactivex.functions.Consumer;

final class BalanceConsumer implements Consumer
{
    private final AccountPresenter presenter;

    /**
     * Raw Consumer: any item that is not a Balance fails with ClassCastException.
     */
    public final void accept(Object obj)
    {
        presenter.getViewState().showBalance((Balance) obj);
    }

    BalanceConsumer(AccountPresenter accountpresenter)
    {
        presenter = accountpresenter;
    }
}
