/*
 * Builds the JSON for a subscribing Swarm "get" request that fetches the regions of one sport,
 * with their competitions (id and name) and game ids. Only games of type 0 or 2 that are not
 * blocked and start before the repository's maximum timestamp are matched. The requestId inherited
 * from SwarmRequest is sent as rid, and RegionsPresenter reuses it to tag its loading indicator.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions;

import com.evtetra.sportsbook.models.swarm.Fields;
import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;
import com.evtetra.sportsbook.repository.PrematchPeriodRepository;
import com.evtetra.sportsbook.util.Swarm;

public class RegionRequest extends SwarmRequest {

    private final long sportId;
    private final PrematchPeriodRepository prematchPeriodRepository;

    RegionRequest(long sportId, PrematchPeriodRepository prematchPeriodRepository) {
        this.sportId = sportId;
        this.prematchPeriodRepository = prematchPeriodRepository;
    }

    @Override
    public String toJsonString() {

        return Swarm
                .with("get")
                .rid(requestId)
                .param("source", "betting")
                .what("region")
                .what("competition", "id", "name")
                .what("game", "id")
                .where(Fields.withPrefix("sport", "id"), sportId)
                .where("game", Swarm.buildInObject("type", 0, 2))
                .where("game.start_ts.@lt", prematchPeriodRepository.getMaxTimestamp())
                .where(Fields.withPrefix("game", "is_blocked"), false)
                .subscribe()
                .toString();
    }
}
