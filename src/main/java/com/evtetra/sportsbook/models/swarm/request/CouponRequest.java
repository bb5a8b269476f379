/*
 * Builds a subscribed get query across the sport, region, competition, game, market and event
 * levels, filtered to the given event ids.
 */
package com.evtetra.sportsbook.models.swarm.request;

import com.evtetra.sportsbook.models.swarm.Fields;
import com.evtetra.sportsbook.models.swarm.ParamsFields;
import com.evtetra.sportsbook.util.Swarm;

import java.util.List;

public class CouponRequest extends SwarmRequest {

    private final List<Long> eventIds;

    public CouponRequest(List<Long> eventIds) {
        this.eventIds = eventIds;
    }

    @Override
    public String toJsonString() {
        // Sport and competition ask for id and name, region only for id; game, market and event
        // have no field list. The where filter on event.id takes the whole list, and subscribe is
        // added before toString.
        return Swarm.with("get")
                .rid(requestId)
                .param(ParamsFields.SOURCE, ParamsFields.BETTING)
                .what("sport", Fields.Sport.ID, Fields.Sport.NAME)
                .what("region", Fields.Region.ID)
                .what("competition", Fields.Competition.ID, Fields.Competition.NAME)
                .what("game")
                .what("market")
                .what("event")
                .where(Fields.withPrefix("event", Fields.Event.ID), eventIds)
                .subscribe()
                .toString();
    }
}
