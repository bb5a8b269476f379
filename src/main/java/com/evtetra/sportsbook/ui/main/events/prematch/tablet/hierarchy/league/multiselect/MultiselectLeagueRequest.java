/*
 * Builds the subscription request that loads the prematch games of one sport for a chosen set of
 * its competitions, together with sport, region, competition and market fields. The presenter
 * creates one of these per sport and hands it to the swarm repository.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect;

import com.evtetra.sportsbook.models.swarm.Fields;
import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;
import com.evtetra.sportsbook.repository.PrematchPeriodRepository;
import com.evtetra.sportsbook.util.Swarm;

import java.util.Set;

public class MultiselectLeagueRequest extends SwarmRequest {

    private final PrematchPeriodRepository repository;
    private final long sportId;
    private final Set<Long> competitionIds;

    MultiselectLeagueRequest(PrematchPeriodRepository repository, long sportId, Set<Long> competitionIds) {
        this.repository = repository;
        this.sportId = sportId;
        this.competitionIds = competitionIds;
    }

    @Override
    public String toJsonString() {
        // Only games matching every filter are returned: the sport id equals sportId, the
        // competition id is in competitionIds, the game type is 0 or 2, the start time is below
        // the repository's maximum timestamp, and the game is not blocked. The maximum timestamp
        // is read each time the JSON is built.
        return Swarm.with("get")
                .rid(requestId)
                .param("source", "betting")
                .what("sport", "name", "id")
                .what("region", "id", "name", "order")
                .what("competition", "id", "name", "order")
                .what("game", "id", "team1_name", "team2_name", "start_ts", "markets_count")
                .what("market")
                .where(Fields.withPrefix("sport", "id"), sportId)
                .where("competition", Swarm.buildInObject("id", competitionIds))
                .where(Fields.withPrefix("game", "type"), Swarm.buildInObject(null, 0, 2))
                .where("game.start_ts.@lt", repository.getMaxTimestamp())
                .where(Fields.withPrefix("game", "is_blocked"), false)
                .subscribe()
                .toString();
    }
}
