package com.evtetra.sportsbook.ui.main.bets.cashout;

import com.evtetra.sportsbook.models.Bet;

import io.reactivex.functions.Consumer;

/**
 * Replaces the presenter's bet with the reloaded one and redraws, so later cash-outs use the
 * refreshed price.
 */
final class BetInfoConsumer implements Consumer {
  private final CashOutPresenter presenter;

  @Override
  public final void accept(Object obj) {
    Bet bet = (Bet) obj;
    CashOutPresenter cashOutPresenter = this.presenter;
    cashOutPresenter.bet = bet;
    cashOutPresenter.getViewState().showBetInfo(bet, cashOutPresenter.coefficientRepository.getCoefficient());
  }

  BetInfoConsumer(CashOutPresenter cashOutPresenter) {
    presenter = cashOutPresenter;
  }
}
