/*
 * Builds the swarm subscription that asks for sport, region, competition and game fields, limited
 * to the given game ids. Games are further filtered by type, by a start time before the
 * repository's maximum timestamp and by not being blocked.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.single;

import com.evtetra.sportsbook.models.swarm.Fields;
import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;
import com.evtetra.sportsbook.repository.PrematchPeriodRepository;
import com.evtetra.sportsbook.util.Swarm;

import java.util.Set;

public class SingleLeagueTabletRequest extends SwarmRequest {

    private final Set<Long> ids;
    private final PrematchPeriodRepository repository;

    SingleLeagueTabletRequest(PrematchPeriodRepository repository, Set<Long> ids) {
        this.repository = repository;
        this.ids = ids;
    }

    @Override
    public String toJsonString() {
        // The maximum timestamp is read each time the JSON is built, so the request uses the
        // repository's value at that moment, not at construction.
        return Swarm.with("get").rid(this.requestId).param("source", "betting")
                .what("sport", "name", "id")
                .what("region", "id", "name", "order")
                .what("competition", "id", "name", "order")
                .what("game", "id", "team1_name", "team2_name", "start_ts", "markets_count")
                .where("game", Swarm.buildInObject("id", this.ids))
                .where(Fields.withPrefix("game", "type"), Swarm.buildInObject(null, 0, 2))
                .where("game.start_ts.@lt", this.repository.getMaxTimestamp())
                .where(Fields.withPrefix("game", "is_blocked"), false)
                .subscribe()
                .toString();
    }

}
