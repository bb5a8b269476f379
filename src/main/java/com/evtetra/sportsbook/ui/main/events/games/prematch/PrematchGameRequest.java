/*
 * Builds the subscribe query for the chosen games. It requests region, competition, game fields,
 * markets and events, and keeps only the listed ids, game types null, 0 or 2, unblocked games, and
 * games starting before the period repository's maximum timestamp.
 */
package com.evtetra.sportsbook.ui.main.events.games.prematch;

import com.evtetra.sportsbook.models.swarm.Fields;
import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;
import com.evtetra.sportsbook.repository.PrematchPeriodRepository;
import com.evtetra.sportsbook.util.Swarm;

import java.util.List;

public class PrematchGameRequest extends SwarmRequest {
    private final List<Long> gameIds;
    private final PrematchPeriodRepository periodRepository;

    PrematchGameRequest(List<Long> gameIds, PrematchPeriodRepository periodRepository) {
        this.gameIds = gameIds;
        this.periodRepository = periodRepository;
    }

    @Override
    public String toJsonString() {
        // getMaxTimestamp is read on every serialization, so a changed period takes effect the
        // next time the request is turned into JSON.
        return Swarm.with("get").rid(requestId).param("source", "betting").
                what("region", "id", "name").
                what("competition", "id", "name", "order").
                what("game", "id", "markets_count", "team1_name", "team2_name", "start_ts", "info").
                what("market").
                what("event").
                where(Fields.withPrefix("game", "id"), gameIds).
                where(Fields.withPrefix("game", "type"), Swarm.buildInObject(null, 0, 2)).
                where("game.start_ts.@lt", periodRepository.getMaxTimestamp()).
                where(Fields.withPrefix("game", "is_blocked"), false).
                subscribe().toString();
    }
}
