/*
 * Creates MarketEvent models from diff data and applies updates to existing ones, tagging each new
 * event with the detailed flag fixed at construction.
 */
package com.evtetra.sportsbook.repository.fabrics.creators;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.models.Updatable;

public class EventCreator extends BaseModelCreator<MarketEvent> {

    private final boolean detailed;

    public EventCreator(boolean detailed) {
        this.detailed = detailed;
    }

    @Override
    public MarketEvent newInstance(JsonObject data) {
        return new MarketEvent(data, detailed);
    }

    @Override
    public MarketEvent consume(Updatable updatable, JsonObject data) {
        MarketEvent event = null;
        if (updatable instanceof MarketEvent) {
            // Anything that is not a MarketEvent gives null; otherwise a copy is changed, not the
            // given object.
            event = new MarketEvent((MarketEvent) updatable);
            event.consume(data);
        }
        return event;
    }

    @Override public String field() { return "event"; }
}
