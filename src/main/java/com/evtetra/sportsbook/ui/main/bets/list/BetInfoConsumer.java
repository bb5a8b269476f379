/*
 * Takes a bet emitted by an RxJava stream and hands it to the presenter's view as bet info,
 * together with the coefficient repository's current value.
 */
package com.evtetra.sportsbook.ui.main.bets.list;

import com.evtetra.sportsbook.models.Bet;

import io.reactivex.functions.Consumer;

final class BetInfoConsumer implements Consumer {
    private final BetsPresenter presenter;

    @Override
    public final void accept(Object p) {
        Bet bet = (Bet) p;
        presenter.getViewState().showBetInfo(bet, presenter.coefficientRepository.getCoefficient());
    }

    BetInfoConsumer(BetsPresenter presenter) {
        this.presenter = presenter;
    }
}
