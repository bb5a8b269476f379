/*
 * Swarm "get" request for banner games that asks for sport id and name, region id, competition
 * name, games, markets and events. It is limited to the given game ids and to match-result market
 * types, and is sent with subscribe().
 */
package com.evtetra.sportsbook.ui.main.events.widget.banner;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.evtetra.sportsbook.models.Market;
import com.evtetra.sportsbook.models.swarm.Fields;
import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;
import com.evtetra.sportsbook.util.Swarm;

import java.util.List;

public class ListGameRequest extends SwarmRequest {

    private List<Long> gameIds;

    public ListGameRequest(List<Long> gameIds) {
        this.gameIds = gameIds;
    }

    @Override
    public String toJsonString() {
        Swarm swarm = Swarm.with("get")
                .rid(requestId)
                .param("source", "betting")
                .what("sport", "id", "name")
                .what("region", "id")
                .what("competition", "name")
                .what("game")
                .what("market")
                .what("event");

        // Builds {"type": {"@in": [...]}} from every entry of Market.TYPE_MATCH_RESULT_POSSIBLE
        // and uses it as the where condition on market.
        JsonObject condition = new JsonObject();
        JsonObject inTypes = new JsonObject();
        JsonArray value = new JsonArray();

        for (String type : Market.TYPE_MATCH_RESULT_POSSIBLE) {
            value.add(type);
        }

        inTypes.add("@in", value);
        condition.add("type", inTypes);

        // An empty gameIds list would be sent as is; BannersLoadConsumer builds this request only
        // when the list is non-empty.
        return swarm.where("market", condition)
                .where(Fields.withPrefix("game", "id"), gameIds)
                .subscribe()
                .toString();
    }
}
