/*
 * Bet request carrying one market event, added through the single-event overload of bets after the
 * shared do_bet parameters.
 */
package com.evtetra.sportsbook.models.swarm.request;

import com.evtetra.sportsbook.models.FreeBet;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;

public class FastBetRequest extends BetRequest {

    private final MarketEvent event;

    public FastBetRequest(int type, PrivateDataManager manager, long amount, boolean isBonusMoney, FreeBet freeBet, MarketEvent event, boolean isPhone) {
        super(type, manager, amount, isBonusMoney, freeBet, isPhone);
        this.event = event;
    }

    @Override
    public String toJsonString() {
        // Produces the same JSON as OrdinarExpressRequest for equal inputs; the two classes differ
        // only in the order of constructor arguments.
        return createBetSwarm().bets(event).toString();
    }
}
