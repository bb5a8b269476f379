/*
 * Takes a bet emitted by an RxJava stream and passes it unchanged to the presenter's view to show
 * cash-out information.
 */
package com.evtetra.sportsbook.ui.main.bets.list;

import com.evtetra.sportsbook.models.Bet;

import io.reactivex.functions.Consumer;

final class CashOutInfoConsumer implements Consumer {
    private final BetsPresenter presenter;

    @Override
    public final void accept(Object p) {
        Bet bet = (Bet) p;
        presenter.getViewState().showCashOutInfo(bet);
    }

    CashOutInfoConsumer(BetsPresenter presenter) {
        this.presenter = presenter;
    }
}
