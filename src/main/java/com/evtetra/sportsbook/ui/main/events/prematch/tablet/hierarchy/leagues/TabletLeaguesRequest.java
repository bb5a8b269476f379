/*
 * Builds the JSON for one subscribing "get" request to the betting source for a single sport. It
 * asks for sport, region, competition and game id data. It limits the result to the sport id, the
 * given region ids and unblocked games of the listed types that start before the repository's
 * maximum timestamp.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.leagues;

import com.evtetra.sportsbook.models.swarm.Fields;
import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;
import com.evtetra.sportsbook.repository.PrematchPeriodRepository;
import com.evtetra.sportsbook.util.Swarm;

import java.util.Set;

public class TabletLeaguesRequest extends SwarmRequest {
    private final PrematchPeriodRepository repository;
    /**
     * Only regions of this one sport are requested; the presenter builds one request per sport.
     */
    private final long sportId;
    private final Set<Long> regionIds;

    TabletLeaguesRequest(PrematchPeriodRepository repository, long sportId, Set<Long> regionIds) {
        this.repository = repository;
        this.sportId = sportId;
        this.regionIds = regionIds;
    }

    @Override
    public String toJsonString() {
        // requestId comes from SwarmRequest and is written as the rid of the message.
        return Swarm.with("get")
                .rid(requestId)
                .param("source", "betting")
                .what("sport", "name", "id", "order")
                .what("region", "id", "name", "order")
                .what("competition")
                .what("game", "id")
                .where(Fields.withPrefix("sport", "id"), sportId)
                .where("region", Swarm.buildInObject("id", regionIds))
                .where(Fields.withPrefix("game", "type"), Swarm.buildInObject(null, 0, 2))
                .where("game.start_ts.@lt", repository.getMaxTimestamp())
                .where(Fields.withPrefix("game", "is_blocked"), false)
                .subscribe()
                .toString();
    }
}
