/*
 * Swarm "get" request for a single competition: it asks for sport, region and competition data,
 * filtered by all three ids given to the constructor.
 */
package com.evtetra.sportsbook.ui.main.events.widget.banner;

import com.evtetra.sportsbook.models.swarm.Fields;
import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;
import com.evtetra.sportsbook.util.Swarm;

public class SingleCompetitionRequest extends SwarmRequest {

    private final long sportId;
    private final long regionId;
    private final long competitionId;

    /**
     * The ids are stored as given, with no range or existence check.
     */
    public SingleCompetitionRequest(long sportId, long regionId, long competitionId) {
        this.sportId = sportId;
        this.regionId = regionId;
        this.competitionId = competitionId;
    }

    @Override
    public String toJsonString() {
        Swarm swarm = Swarm.with("get")
                .rid(requestId)
                .param("source", "betting")
                .what("sport")
                .what("region")
                .what("competition");

        // Unlike ListGameRequest this chain never calls subscribe(), and each filter takes a
        // single id rather than a list.
        return swarm.where(Fields.withPrefix("sport", "id"), sportId)
                .where(Fields.withPrefix("region", "id"), regionId)
                .where(Fields.withPrefix("competition", "id"), competitionId)
                .toString();
    }
}
