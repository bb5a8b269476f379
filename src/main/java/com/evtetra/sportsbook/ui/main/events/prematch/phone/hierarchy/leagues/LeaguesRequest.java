/*
 * Builds the swarm subscription query for the leagues screen. It asks for regions, their
 * competitions and only the id of each game. The results are limited to the given regions and
 * sport, to unblocked games, to games that start before the period repository's maximum timestamp,
 * and to a game type built from the values 0 and 2.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues;

import com.evtetra.sportsbook.models.swarm.Fields;
import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;
import com.evtetra.sportsbook.repository.PrematchPeriodRepository;
import com.evtetra.sportsbook.util.Swarm;

import java.util.Set;

public class LeaguesRequest extends SwarmRequest {

    private final PrematchPeriodRepository periodRepository;

    private final Set<Long> regionIds;
    private final long sportId;

    LeaguesRequest(PrematchPeriodRepository repository, Set<Long> ids, long sportId) {
        periodRepository = repository;
        this.regionIds = ids;
        this.sportId = sportId;
    }

    @Override
    public String toJsonString() {
        return Swarm.with("get")
                .rid(requestId)
                .param("source", "betting")
                .what("region")
                .what("competition")
                .what("game", "id")
                .where(Fields.withPrefix("region", "id"), regionIds)
                .where(Fields.withPrefix("sport", "id"), sportId)
                .where("game", Swarm.buildInObject("type", 0, 2))
                .where("game.start_ts.@lt", periodRepository.getMaxTimestamp())
                .where(Fields.withPrefix("game", "is_blocked"), false)
                .subscribe()
                .toString();
    }
}
