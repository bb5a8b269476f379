/*
 * Serializes the phone prematch subscription: a get request for sports with a game count, limited
 * to unblocked games of the chosen types that start before the repository's maximum timestamp.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone;

import com.evtetra.sportsbook.models.swarm.Fields;
import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;
import com.evtetra.sportsbook.repository.PrematchPeriodRepository;
import com.evtetra.sportsbook.util.Swarm;

public class PhonePrematchRequest extends SwarmRequest {

    protected final PrematchPeriodRepository repository;

    PhonePrematchRequest(PrematchPeriodRepository repository) {
        this.repository = repository;
    }

    @Override
    public String toJsonString() {
        // The request id from SwarmRequest ties the reply to this call; getMaxTimestamp is called
        // inside toJsonString, so each serialization uses the limit current at that moment.
        return Swarm.with("get")
                .rid(requestId)
                .param("source", "betting")
                .what("sport")
                .whatCount("game")
                .where(Fields.withPrefix("game", "type"), Swarm.buildInObject(null, 0, 2))
                .where(Fields.withPrefix("game", "is_blocked"), false)
                .where("game.start_ts.@lt", repository.getMaxTimestamp())
                .subscribe()
                .toString();
    }
}
