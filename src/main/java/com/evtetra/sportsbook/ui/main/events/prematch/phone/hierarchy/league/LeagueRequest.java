/*
 * Serializes the league subscription: a get request for regions, competitions and selected game
 * fields, limited to the given competition ids, the sport id, unblocked games of the chosen types
 * and a start time below the repository's maximum timestamp.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league;

import com.evtetra.sportsbook.models.swarm.Fields;
import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;
import com.evtetra.sportsbook.repository.PrematchPeriodRepository;
import com.evtetra.sportsbook.util.Swarm;

import java.util.List;

public class LeagueRequest extends SwarmRequest {

    private final PrematchPeriodRepository repository;
    private final List<Long> competitionIds;
    private final long sportId;

    LeagueRequest(PrematchPeriodRepository repository, List<Long> competitionIds, long sportId) {
        this.repository = repository;
        this.competitionIds = competitionIds;
        this.sportId = sportId;
    }

    @Override
    public String toJsonString() {
        // getMaxTimestamp is read each time toJsonString runs, not in the constructor, so the
        // limit reflects the period stored at that moment. The type condition is keyed on "game"
        // with the field name passed to buildInObject, unlike the phone request, which prefixes
        // the field and passes null.
        return Swarm.with("get")
                .rid(requestId)
                .param("source", "betting")
                .what("region")
                .what("competition")
                .what("game", "id", "team1_name", "team2_name", "start_ts", "markets_count")
                .where(Fields.withPrefix("competition", "id"), competitionIds)
                .where(Fields.withPrefix("sport", "id"), sportId)
                .where("game", Swarm.buildInObject("type", 0, 2))
                .where("game.start_ts.@lt", repository.getMaxTimestamp())
                .where(Fields.withPrefix("game", "is_blocked"), false)
                .subscribe()
                .toString();
    }
}
