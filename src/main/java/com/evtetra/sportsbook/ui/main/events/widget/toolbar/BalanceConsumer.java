/*
 * Receives each Balance emitted by the subscription in UserInfoPresenter.attachView. It passes
 * money and bonus money to the presenter's view state, which records the call so it can be
 * replayed.
 */
package com.evtetra.sportsbook.ui.main.events.widget.toolbar;

import com.evtetra.sportsbook.models.Balance;

import io.reactivex.functions.Consumer;

final class BalanceConsumer implements Consumer {
    private final UserInfoPresenter presenter;

    BalanceConsumer(UserInfoPresenter userInfoPresenter) {
        this.presenter = userInfoPresenter;
    }

    @Override
    public final void accept(Object obj) {
        Balance balance = (Balance) obj;
        presenter.getViewState().updateBalance(balance.getMoney(), balance.getBonusMoney());
    }
}
