/*
 * Maps a cash-out response object onto CashOutResponse with the shared Gson instance. decode wraps
 * the result of decodeToResponse in a one-item Flowable, so both paths share the same mapping and
 * differ only in how the value is delivered.
 */
package com.evtetra.sportsbook.repository.fabrics;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.evtetra.sportsbook.models.swarm.response.CashOutResponse;
import com.evtetra.sportsbook.provider.GsonProvider;

import io.reactivex.Flowable;

import java.lang.reflect.Type;

public final class MakeCashOutFabric {

    private static final Type cashOutResponseType = new TypeToken<CashOutResponse>() {}.getType();

    /**
     * Shares decodeToResponse so synchronous callers get the same mapping without Flowable.
     */
    public static Flowable<CashOutResponse> decode(JsonObject jsonResponse) {
        CashOutResponse response = decodeToResponse(jsonResponse);
        return Flowable.just(response);
    }

    public static CashOutResponse decodeToResponse(JsonObject jsonResponse) {
        return GsonProvider.INSTANCE
                .fromJson(jsonResponse, cashOutResponseType);
    }
}
