/*
 * Bet request for one market event, passed to the single-event overload of bets after the shared
 * do_bet parameters.
 */
package com.evtetra.sportsbook.models.swarm.request;

import com.evtetra.sportsbook.models.FreeBet;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;

public class OrdinarExpressRequest extends BetRequest {

    private final MarketEvent event;

    /**
     * Takes event before freeBet, the reverse of FastBetRequest, so check the argument order at
     * call sites.
     */
    public OrdinarExpressRequest(int type, PrivateDataManager manager, long amount, boolean isBonusMoney, MarketEvent event, FreeBet freeBet, boolean isPhone) {
        super(type, manager, amount, isBonusMoney, freeBet, isPhone);
        this.event = event;
    }

    @Override
    public String toJsonString() {
        return createBetSwarm().bets(event).toString();
    }
}
