/*
 * Swarm "get" request for sport and region data, filtered by one sport id and one region id; it is
 * built like SingleCompetitionRequest without the competition level.
 */
package com.evtetra.sportsbook.ui.main.events.widget.banner;

import com.evtetra.sportsbook.models.swarm.Fields;
import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;
import com.evtetra.sportsbook.util.Swarm;

public class SingleRegionRequest extends SwarmRequest {
    private final long sportId;
    private final long regionId;

    public SingleRegionRequest(long sportId, long regionId) {
        this.sportId = sportId;
        this.regionId = regionId;
    }

    @Override
    public String toJsonString() {
        Swarm swarm = Swarm.with("get")
                .rid(requestId)
                .param("source", "betting")
                .what("sport")
                .what("region");

        // There is no subscribe() call, so the chain ends after the two where filters.
        return swarm.where(Fields.withPrefix("sport", "id"), sportId)
                .where(Fields.withPrefix("region", "id"), regionId)
                .toString();
    }
}
