/*
 * Swarm "get" request for one sport: it asks for sport data plus a whatCount for games instead of
 * full game data, filtered by the sport id, without subscribe().
 */
package com.evtetra.sportsbook.ui.main.events.widget.banner;

import com.evtetra.sportsbook.models.swarm.Fields;
import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;
import com.evtetra.sportsbook.util.Swarm;

public class SportSingleRequest extends SwarmRequest {

    private final long sportId;

    public SportSingleRequest(long sportId) {
        this.sportId = sportId;
    }

    @Override
    public String toJsonString() {
        Swarm swarm = Swarm.with("get")
                .rid(requestId)
                .param("source", "betting")
                .what("sport")
                .whatCount("game");

        return swarm.where(Fields.withPrefix("sport", "id"), sportId).toString();
    }

}
