/*
 * Builds the swarm "get" request that loads favorite games, asking for sport, region, competition,
 * a fixed set of game fields, market and event, filtered to the given game ids and sent as a
 * subscription.
 */
package com.evtetra.sportsbook.ui.main.favorite;

import com.evtetra.sportsbook.models.swarm.Fields;
import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;
import com.evtetra.sportsbook.util.Swarm;

import java.util.Set;

public class FavoriteRequest extends SwarmRequest {

    private final Set<Long> ids;

    /**
     * The set is kept as passed, not copied, so changes made to it later show up in the next
     * toJsonString call.
     */
    public FavoriteRequest(Set<Long> ids) {
        this.ids = ids;
    }

    @Override
    public String toJsonString() {
        return Swarm.with("get")
                .rid(requestId)
                .param("source", "betting")
                .what("sport")
                .what("region")
                .what("competition")
                .what("game", "id", "team1_name", "team2_name", "type", "info", "markets_count", "is_started", "start_ts")
                .what("market")
                .what("event")

                .where(Fields.withPrefix("game", "id"), ids)

                .subscribe()
                .toString();
    }
}
