/*
 * Builds the JSON text of a Swarm "get" request that searches betting games by team name. Four
 * @like filters, covering team1_name and team2_name in rus and eng, are joined under game.@or, so
 * a game matches if any one of them matches. Blocked games are excluded. The request asks for
 * sport id and name, region id, competition id and name, and game data.
 */
package com.evtetra.sportsbook.ui.main.events.search;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.evtetra.sportsbook.models.swarm.Fields;
import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;
import com.evtetra.sportsbook.util.Swarm;

public class SearchRequest extends SwarmRequest {

    private final String query;

    SearchRequest(String query) {
        super();
        this.query = query;
    }

    @Override
    public String toJsonString() {
        Swarm swarm = Swarm.with("get")
                .rid(requestId)
                .param("source", "betting")
                .what("sport", "id", "name")
                .what("region", "id")
                .what("competition", "id", "name")
                .what("game");
        JsonArray queryConditions = new JsonArray();
        addTeamNameFilter(query, queryConditions, "rus");
        addTeamNameFilter(query, queryConditions, "eng");
        return swarm.where("game.@or", queryConditions)
                .where(Fields.withPrefix("game", "is_blocked"), false)
                .toString();
    }

    // Matches the query against both team names in the given language
    private static void addTeamNameFilter(String query, JsonArray filters,
                                          String language) {
        // The same likeFilter object goes under both team keys; for example, query "ars" with
        // "eng" adds {"team1_name":{"@like":{"eng":"ars"}}} and the same object under team2_name.
        JsonObject languageFilter = new JsonObject();
        languageFilter.addProperty(language, query);
        JsonObject likeFilter = new JsonObject();
        likeFilter.add("@like", languageFilter);
        JsonObject team1FilterContainer = new JsonObject();
        team1FilterContainer.add("team1_name", likeFilter);
        JsonObject team2FilterContainer = new JsonObject();
        team2FilterContainer.add("team2_name", likeFilter);
        filters.add(team1FilterContainer);
        filters.add(team2FilterContainer);
    }
}
