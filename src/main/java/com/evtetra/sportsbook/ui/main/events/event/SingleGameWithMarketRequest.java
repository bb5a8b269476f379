/*
 * Builds the swarm "get" request for one game as a subscription. It asks for the sport, region,
 * competition, game, market and event levels from the betting source, filtered by the given game
 * id and tagged with the inherited request id.
 */
package com.evtetra.sportsbook.ui.main.events.event;

import com.evtetra.sportsbook.models.swarm.Fields;
import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;
import com.evtetra.sportsbook.util.Swarm;

public class SingleGameWithMarketRequest extends SwarmRequest {

    private final long gameId;

    public SingleGameWithMarketRequest(long gameId) {
        this.gameId = gameId;
    }

    @Override
    public String toJsonString() {
        return Swarm.with("get")
                .rid(requestId)
                .param("source", "betting")
                .what("sport")
                .what("region")
                .what("competition")
                .what("game")
                .what("market")
                .what("event")
                .where(Fields.withPrefix("game", "id"), gameId)
                .subscribe()
                .toString();
    }
}
