/*
 * Callback for a tapped bet item, with a flag asking for a bet refresh, and for checking a bet's
 * cash-out.
 */
package com.evtetra.sportsbook.ui.main.bets;

import com.evtetra.sportsbook.models.BetItem;

public interface BetClickListener {

    void onClick(BetItem betItem, boolean needRefreshBets);

    void checkCashOutBet(BetItem betItem);

}
