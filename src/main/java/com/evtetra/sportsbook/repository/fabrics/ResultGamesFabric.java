/*
 * Reads result games from a nested path: Gson maps the "game" array inside the "games" object into
 * a list of ResultGame, which is emitted once through a Flowable.
 */
package com.evtetra.sportsbook.repository.fabrics;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.evtetra.sportsbook.models.ResultGame;
import com.evtetra.sportsbook.provider.GsonProvider;

import io.reactivex.Flowable;

import java.lang.reflect.Type;
import java.util.List;

public class ResultGamesFabric {

    private static final Type resultGameListType = new TypeToken<List<ResultGame>>() {}.getType();

    public static Flowable<List<ResultGame>> decode(JsonObject jsonObject) {
        JsonObject gamesJson = jsonObject.getAsJsonObject("games");
        JsonArray gameJsonArray = gamesJson.getAsJsonArray("game");
        List<ResultGame> games = GsonProvider.INSTANCE.fromJson(gameJsonArray, resultGameListType);
        return Flowable.just(games);
    }
}
