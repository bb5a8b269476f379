/*
 * Builds a subscribed get query for one game, scoped to the betting source and filtered on game.id
 * equal to the stored id.
 */
package com.evtetra.sportsbook.models.swarm.request;

import com.evtetra.sportsbook.models.swarm.Fields;
import com.evtetra.sportsbook.models.swarm.ParamsFields;
import com.evtetra.sportsbook.util.Swarm;

public class SingleGameRequest extends SwarmRequest {

    private final long gameId;

    public SingleGameRequest(long gameId) {
        this.gameId = gameId;
    }

    @Override
    public String toJsonString() {
        // Only the game level is requested, with no field list; unlike CouponRequest, no market or
        // event levels are named.
        return Swarm.with("get")
                .rid(requestId)
                .param(ParamsFields.SOURCE, ParamsFields.BETTING)
                .what("game")
                .where(Fields.withPrefix("game", Fields.Game.ID), gameId)
                .subscribe()
                .toString();
    }
}
