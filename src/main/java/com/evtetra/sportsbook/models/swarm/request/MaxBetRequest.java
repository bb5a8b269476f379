/*
 * Asks for the maximum stake for a set of events by sending get_max_bet with an events array
 * holding their ids.
 */
package com.evtetra.sportsbook.models.swarm.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.models.swarm.ParamsFields;
import com.evtetra.sportsbook.util.Swarm;

import java.util.List;

public class MaxBetRequest extends SwarmRequest {

    private final List<MarketEvent> events;

    public MaxBetRequest(List<MarketEvent> events) {
        this.events = events;
    }

    @Override
    public String toJsonString() {
        Swarm swarm = Swarm.with("get_max_bet").rid(requestId);
        // Copies the events into an array and their ids into a JsonArray, keeping list order; an
        // empty list gives an empty array.
        MarketEvent[] eventsArray = events.toArray(new MarketEvent[events.size()]);
        JsonArray eventsIds = new JsonArray();
        for (MarketEvent event : eventsArray) {
            // Wraps each id as a JSON primitive of the type getId returns.
            eventsIds.add(new JsonPrimitive(event.getId()));
        }
        return swarm.param(ParamsFields.EVENTS, eventsIds).toString();
    }
}
