/*
 * Builds the JSON for a subscribing swarm get request. It fetches sports with their regions,
 * competitions and games, each limited to the listed fields. Games are restricted to type 1 and,
 * when ids are given, to those game ids.
 */
package com.evtetra.sportsbook.ui.main.events.live;

import com.evtetra.sportsbook.models.swarm.Fields;
import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;
import com.evtetra.sportsbook.util.Swarm;

import java.util.Set;

public class TabletLiveRequest extends SwarmRequest {

    private final Set<Long> gameIds;

    TabletLiveRequest(Set<Long> gameIds) {
        this.gameIds = gameIds;
    }

    @Override
    public String toJsonString() {
        Swarm swarm = Swarm.with("get").rid(this.requestId)
                .param("source", "betting")
                .what("sport", "id", "name", "order")
                .what("region", "id", "order", "name")
                .what("competition", "id", "name", "order")
                .what("game", "id", "team1_name", "team2_name", "type", "info", "markets_count", "is_started", "start_ts")
                .where(Fields.withPrefix("game", "type"), 1L);
        // A null or empty set sends no id condition, so every game of that type is requested.
        if (gameIds != null && !gameIds.isEmpty()) {
            swarm = swarm.where(Fields.withPrefix("game", "id"), Swarm.buildInObject(null, gameIds));
        }
        return swarm.subscribe().toString();
    }

}
