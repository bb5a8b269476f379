package com.evtetra.sportsbook.ui.main.bets.cashout;

import com.a.a.b.a_2;
import com.evtetra.sportsbook.viewstate.i;
import com.evtetra.sportsbook.viewstate.m;

/**
 * Each presenter gets a fresh view state that queues commands.
 */
public class CashOutPresenter$$ViewStateProvider extends m {
    /**
     * Get new instance of ViewState.
     *
     * @return ViewState
     */
    @Override
    public a_2<? extends i> getViewState() {
        return new CashOutView$$State();
    }
}
