/*
 * Builds a get_result_games request for the game of one bet event, sending its game id with the
 * inherited request id.
 */
package com.evtetra.sportsbook.ui.main.bets;

import com.evtetra.sportsbook.models.BetEvent;
import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;
import com.evtetra.sportsbook.util.Swarm;

public class GameResultRequest extends SwarmRequest {

    private final BetEvent betEvent;

    GameResultRequest(BetEvent betEvent) {
        this.betEvent = betEvent;
    }

    @Override
    public String toJsonString() {
        return Swarm.with("get_result_games")
                .rid(requestId)
                .param("game_id", betEvent.getGameId().longValue())
                .toString();
    }
}
