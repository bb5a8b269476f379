package com.evtetra.sportsbook.repository.fabrics;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.evtetra.sportsbook.models.swarm.response.BetResponse;
import com.evtetra.sportsbook.provider.GsonProvider;

import io.reactivex.Flowable;

import java.lang.reflect.Type;

public class DoBetFabric {

    private static final Type betResponseType = new TypeToken<BetResponse>() {}.getType();

    /**
     * Maps the whole bet response onto BetResponse and wraps it in Flowable as it stands.
     */
    public static Flowable<BetResponse> decode(JsonObject jsonResponse) {
        BetResponse bet = GsonProvider.INSTANCE.fromJson(jsonResponse, betResponseType);
        return Flowable.just(bet);
    }
}
