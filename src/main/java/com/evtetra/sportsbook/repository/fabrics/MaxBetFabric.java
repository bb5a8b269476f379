/*
 * Reads the numeric "result" field as a double, passes it through
 * FormatUtils.convertPenniesToRubbles and emits the returned value once in a Flowable.
 */
package com.evtetra.sportsbook.repository.fabrics;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evtetra.sportsbook.util.FormatUtils;

import io.reactivex.Flowable;

public class MaxBetFabric {

    public static Flowable<Double> decode(JsonObject jsonObject) {
        JsonElement result = jsonObject.get("result");
        double maxBet = result.getAsDouble();
        return Flowable.just(FormatUtils.convertPenniesToRubbles(maxBet));
    }
}
