/*
 * Builds the JSON for a subscribing swarm get request. It asks for sports from the betting source
 * with a count of their games, limited to game type 1 and, when ids are given, to those game ids.
 */
package com.evtetra.sportsbook.ui.main.events.live;

import com.evtetra.sportsbook.models.swarm.Fields;
import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;
import com.evtetra.sportsbook.util.Swarm;

import java.util.Set;

public class PhoneLiveRequest extends SwarmRequest {

    private final Set<Long> gameIds;

    PhoneLiveRequest(Set<Long> gameIds) {
        this.gameIds = gameIds;
    }

    @Override
    public String toJsonString() {
        Swarm swarm = Swarm.with("get").rid(this.requestId)
                .param("source", "betting")
                .what("sport")
                .whatCount("game")
                .where(Fields.withPrefix("game", "type"), 1L);
        // A null or empty set adds no id condition, which widens the result rather than emptying
        // it.
        if (gameIds != null && !gameIds.isEmpty()) {
            swarm = swarm.where(Fields.withPrefix("game", "id"), Swarm.buildInObject(null, gameIds));
        }
        return swarm.subscribe().toString();
    }

}
