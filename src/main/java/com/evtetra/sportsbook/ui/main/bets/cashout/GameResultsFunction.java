/*
 * Turns a loaded bet into the stream that adds its game results, using the presenter's swarm
 * repository. reloadBet chains it after fetching the bet.
 */
package com.evtetra.sportsbook.ui.main.bets.cashout;

import com.evtetra.sportsbook.models.Bet;
import com.evtetra.sportsbook.ui.main.bets.BetUtils;

final class GameResultsFunction implements io.reactivex.functions.Function {
  private final CashOutPresenter presenter;

  @Override
  public final Object apply(Object obj) {
    return BetUtils.prepareGameResultsObservable((Bet) obj, presenter.swarmRepository);
  }

  GameResultsFunction(CashOutPresenter cashOutPresenter) {
    presenter = cashOutPresenter;
  }
}
