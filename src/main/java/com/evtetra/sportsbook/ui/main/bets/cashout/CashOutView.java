/*
 * Lists what the cash-out presenter can tell its view, on top of the loading and error calls it
 * inherits.
 */
package com.evtetra.sportsbook.ui.main.bets.cashout;

import com.evtetra.sportsbook.models.Bet;
import com.evtetra.sportsbook.ui.base.view.LoadingWithRequestIdView;
import com.evtetra.sportsbook.ui.base.view.MvpErrorView;

interface CashOutView extends LoadingWithRequestIdView, MvpErrorView {

  void showBetInfo(Bet bet, int coefficientType);

  void showCashOutSucceedScreen();

  void showPriceChangedError();
}
