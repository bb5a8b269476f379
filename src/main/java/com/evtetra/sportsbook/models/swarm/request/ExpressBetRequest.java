/*
 * Bet request that sends a whole list of market events with a single amount, through the list
 * overload of bets.
 */
package com.evtetra.sportsbook.models.swarm.request;

import com.evtetra.sportsbook.models.FreeBet;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;

import java.util.List;

public class ExpressBetRequest extends BetRequest {

    private final List<MarketEvent> events;

    public ExpressBetRequest(int type, PrivateDataManager manager, long amount, boolean isBonusMoney, List<MarketEvent> events, FreeBet freeBet, boolean isPhone) {
        super(type, manager, amount, isBonusMoney, freeBet, isPhone);
        this.events = events;
    }

    @Override
    public String toJsonString() {
        // The list is kept by reference from the constructor, so changes made to it before this
        // call appear in the JSON.
        return createBetSwarm().bets(events).toString();
    }
}
