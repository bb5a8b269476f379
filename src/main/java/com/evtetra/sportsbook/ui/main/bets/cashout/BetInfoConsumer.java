/*
 * Takes a reloaded bet, stores it on the presenter so later cash-out requests use it, and shows it
 * with the current coefficient setting.
 */
package com.evtetra.sportsbook.ui.main.bets.cashout;

import com.evtetra.sportsbook.models.Bet;

import io.reactivex.functions.Consumer;

final class BetInfoConsumer implements Consumer {
  private final CashOutPresenter presenter;

  @Override
  public final void accept(Object obj) {
    Bet bet = (Bet) obj;
    presenter.bet = bet;
    presenter.getViewState().showBetInfo(bet, presenter.coefficientRepository.getCoefficient());
  }

  BetInfoConsumer(CashOutPresenter cashOutPresenter) {
    presenter = cashOutPresenter;
  }
}
