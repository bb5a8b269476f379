/*
 * Builds the bet_history request that looks up one bet, sending its id under search_key together
 * with the request id inherited from SwarmRequest.
 */
package com.evtetra.sportsbook.ui.main.bets;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;
import com.evtetra.sportsbook.util.Swarm;

public class BetHistoryRequest extends SwarmRequest {

    private final long betId;

    public BetHistoryRequest(long betId) {
        this.betId = betId;
    }

    @Override
    public String toJsonString() {
        // The id is wrapped in an object holding an id property rather than sent as a bare value.
        JsonObject object = new JsonObject();
        object.addProperty("id", betId);
        return Swarm.with("bet_history")
                    .rid(requestId)
                    .where("search_key", object)
                    .toString();
    }

}
