/*
 * Serialises a subscribing get request on the betting source for sports, regions, competitions and
 * games, with each game's id, markets count, team names and start time.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet;

import com.evtetra.sportsbook.models.swarm.Fields;
import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;
import com.evtetra.sportsbook.repository.PrematchPeriodRepository;
import com.evtetra.sportsbook.util.Swarm;

public class TabletPrematchRequest extends SwarmRequest {
    protected final PrematchPeriodRepository periodRepository;

    TabletPrematchRequest(PrematchPeriodRepository periodRepository) {
        this.periodRepository = periodRepository;
    }

    @Override
    public String toJsonString() {
        // Games are filtered by type, by start_ts below the repository's max timestamp, and by
        // is_blocked being false. The timestamp is read on each call, so a period change affects
        // the next serialised request. The request id comes from the inherited requestId field.
        return Swarm.with("get")
                .rid(requestId)
                .param("source", "betting")
                .what("sport")
                .what("region")
                .what("competition")
                .what("game", "id", "markets_count",
                        "team1_name", "team2_name", "start_ts")
                .where(Fields.withPrefix("game", "type"), Swarm.buildInObject(null, 0, 2))
                .where("game.start_ts.@lt", periodRepository.getMaxTimestamp())
                .where(Fields.withPrefix("game", "is_blocked"), false)
                .subscribe().toString();
    }
}
