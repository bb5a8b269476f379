/*
 * Builds the JSON text of a subscribing "get" request for one sport's games from the betting
 * source, limited to game type 1. It names which fields of regions, competitions, games and
 * markets to return, and it also asks for the event level.
 */
package com.evtetra.sportsbook.ui.main.events.games.live;

import com.evtetra.sportsbook.models.swarm.Fields;
import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;
import com.evtetra.sportsbook.util.Swarm;

public class LiveGamesRequest extends SwarmRequest {

    /**
     * Sport id that the games are filtered by, fixed for each request.
     */
    private final long sportId;

    LiveGamesRequest(long sportId) {
        this.sportId = sportId;
    }

    @Override
    public String toJsonString() {
        return Swarm.with("get")
                .rid(requestId)
                .param("source", "betting")
                .what("region", "id", "name", "order")
                .what("competition", "id", "name", "order")
                .what("game", "id", "markets_count", "team1_name", "team2_name", "info", "is_blocked", "type", "start_ts")
                .what("market", "id", "name", "type")
                .what("event")
                .where(Fields.withPrefix("sport", "id"), sportId)
                .where("game", Swarm.buildInObject("type", new int[]{1}))
                .subscribe().toString();
    }
}
