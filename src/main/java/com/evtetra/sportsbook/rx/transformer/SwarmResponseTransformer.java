package com.evtetra.sportsbook.rx.transformer;

import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;
import com.evtetra.sportsbook.models.swarm.response.SwarmResponse;
import com.evtetra.sportsbook.provider.GsonProvider;
import com.evtetra.sportsbook.repository.fabrics.MakeCashOutFabric;
import com.evtetra.sportsbook.source.WebSocketStateRequestListener;
import com.evtetra.sportsbook.source.exception.SwarmCashOutException;
import com.evtetra.sportsbook.source.exception.SwarmException;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

/**
 * Picks out of all swarm messages those of one request: its reply, which carries the request's
 * rid, and then the updates the server pushes under the subid that reply gave. Each is passed on
 * as its "data" object. A reply with an error code ends the stream with a SwarmException
 * (SwarmCashOutException for a refused cash-out), except a lost session or a stale token, which
 * goes to the state listener, which resends the request once the session is back.
 */
public class SwarmResponseTransformer implements FlowableTransformer<JsonObject, JsonObject> {

    private static final String UNSPECIFIED_SUB_ID = "unspecified";

    private static final String SUB_ID = "subid";

    private final SwarmRequest request;

    private final WebSocketStateRequestListener stateListener;

    /**
     * Stays "unspecified" until a successful reply names a subid, so pushed updates that come
     * before it are dropped. It is volatile so a value set while handling a reply is seen by
     * readers on other threads, such as callers of getSubId.
     */
    private volatile String subId = UNSPECIFIED_SUB_ID;

    public SwarmResponseTransformer(SwarmRequest request, WebSocketStateRequestListener stateListener) {
        this.request = request;
        this.stateListener = stateListener;
    }

    public long getRequestId() {
        return request.getRequestId();
    }

    public String getSubId() {
        return subId;
    }

    @Override
    public Publisher<JsonObject> apply(Flowable<JsonObject> upstream) {
        // flatMap lets one socket message become nothing, one data object, or an error that ends
        // the stream.
        return upstream.flatMap(message -> handle(GsonProvider.INSTANCE.fromJson(message, SwarmResponse.class)));
    }

    private Flowable<JsonObject> handle(SwarmResponse response) {
        JsonElement data = response.getJsonData();
        // Only the reply to this request carries its rid. Pushed updates carry a different rid and
        // are matched by subid below.
        if (response.getRequestId() == request.getRequestId()) {
            return reply(response.getCode(), response.getErrorMsg(), data);
        }
        // A pushed update: {"<subid>": {...changes...}}
        String subId = this.subId;
        if (!UNSPECIFIED_SUB_ID.equals(subId) && data != null && data.isJsonObject()
                && data.getAsJsonObject().has(subId)) {
            return Flowable.just(asObject(data.getAsJsonObject().get(subId)));
        }
        return Flowable.empty();
    }

    private Flowable<JsonObject> reply(int code, String errorMsg, JsonElement data) {
        switch (code) {
            case SwarmResponse.SWARM_SUCCESS_CODE:
                JsonObject object = asObject(data);
                JsonElement subId = object.get(SUB_ID);
                // A reply without a subid, or with a JSON null one, keeps the previous value.
                if (subId != null && !subId.isJsonNull()) {
                    this.subId = subId.getAsString();
                }
                return Flowable.just(object);
            case SwarmException.SESSION_NOT_FOUND:
            case SwarmException.TOKEN_IS_NOT_OLD:
            case SwarmException.TOKEN_IS_NOT_VALID:
            case SwarmException.TOKEN_IS_NOT_VALID_CASHOUT:
                // The stream is not ended. Nothing from this reply reaches the subscriber, and the
                // listener is handed the request.
                stateListener.onIncorrectState(code, request);
                return Flowable.empty();
            case SwarmResponse.SWARM_RESPONSE_CASHOUT_REJECTED:
                return Flowable.error(new SwarmCashOutException(MakeCashOutFabric.decodeToResponse(asObject(data))));
            default:
                return Flowable.error(new SwarmException(errorMsg, code));
        }
    }

    private static JsonObject asObject(JsonElement data) {
        // Never returns null: null, a primitive or an array gives a fresh empty object, so callers
        // can call get and has freely.
        return data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
    }
}
