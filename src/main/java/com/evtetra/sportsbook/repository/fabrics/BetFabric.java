/*
 * Decodes a bets page. Gson maps the "bets" array into a list of Bet, which is emitted once
 * through a Flowable, paired with the "total_count" integer as the pair's first element.
 */
package com.evtetra.sportsbook.repository.fabrics;

import android.util.Pair;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.evtetra.sportsbook.models.Bet;
import com.evtetra.sportsbook.provider.GsonProvider;

import io.reactivex.Flowable;

import java.lang.reflect.Type;
import java.util.List;

public class BetFabric {

    private static final Type betListType = new TypeToken<List<Bet>>() {
    }.getType();

    public static Flowable<Pair<Integer, List<Bet>>> decode(JsonObject json) {
        List<Bet> bets = GsonProvider.INSTANCE.fromJson(json.get("bets"), betListType);
        int totalCount = json.get("total_count").getAsInt();
        return Flowable.just(new Pair<>(totalCount, bets));
    }
}
