/*
 * Declares the commands a bets-list screen takes from its presenter: loading, empty and error
 * states from the base views, plus the bet list, filter, cash-out and bet-info displays.
 */
package com.evtetra.sportsbook.ui.main.bets.list;

import com.evtetra.sportsbook.models.Bet;
import com.evtetra.sportsbook.models.BetItem;
import com.evtetra.sportsbook.ui.base.view.LoadingWithRequestIdView;
import com.evtetra.sportsbook.ui.base.view.MvpEmptyView;
import com.evtetra.sportsbook.ui.base.view.MvpErrorView;

import java.util.List;

interface BetsView extends LoadingWithRequestIdView, MvpEmptyView, MvpErrorView {

    void hideSwipeToRefreshIndicator();

    /**
     * In the shown consumers, factorType is the coefficient repository's current value.
     */
    void showBets(List<Bet> bets, int factorType, boolean refresh);

    void openFilterScreen(long dateFrom, long dateTo, int status, int type);

    void showBetsFilterBadge();

    void hideBetsFilterBadge();

    void showCashOutInfo(Bet betInfo);

    void checkCashOutBet(BetItem checkResult);

    void showSuccessCashout();

    void showBetInfo(Bet bet, int factorType);
}
