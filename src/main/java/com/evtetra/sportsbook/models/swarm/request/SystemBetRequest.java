/*
 * Bet request that sends a list of events plus a sys_bet parameter, taken from the system bet
 * type's minimum number of events.
 */
package com.evtetra.sportsbook.models.swarm.request;

import com.evtetra.sportsbook.models.FreeBet;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.models.SystemBetType;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;

import java.util.List;

public class SystemBetRequest extends BetRequest {

    private final List<MarketEvent> events;
    private final SystemBetType systemBetType;

    /**
     * Same arguments as ExpressBetRequest, with systemBetType inserted just before isPhone.
     */
    public SystemBetRequest(
            int type,
            PrivateDataManager manager,
            long amount,
            boolean isBonusMoney,
            List<MarketEvent> events,
            FreeBet freeBet,
            SystemBetType systemBetType,
            boolean isPhone
    ) {
        super(type, manager, amount, isBonusMoney, freeBet, isPhone);
        this.events = events;
        this.systemBetType = systemBetType;
    }

    @Override
    public String toJsonString() {
        // systemBetType is used only here, so a null value fails when the request is serialized,
        // not in the constructor; param is called after bets.
        return createBetSwarm()
                .bets(events)
                .param("sys_bet", systemBetType.getMinNumberOfEvents())
                .toString();
    }
}
