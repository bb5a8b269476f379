/*
 * Builds the swarm cashout command for one bet. It carries the request id, the bet id and the
 * price, and the price is read from the bet each time toJsonString runs.
 */
package com.evtetra.sportsbook.ui.main.bets.cashout;

import com.evtetra.sportsbook.models.Bet;
import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;
import com.evtetra.sportsbook.util.Swarm;

public class CashOutRequest extends SwarmRequest {
    private final long betId;
    private final Bet bet;

    CashOutRequest(long betId, Bet bet) {
        super();
        this.betId = betId;
        this.bet = bet;
    }

    @Override
    public String toJsonString() {
        return Swarm.with("cashout")
                .rid(requestId)
                .param("bet_id", betId)
                .param("price", bet.getCashOut())
                .toString();
    }
}
