package com.evtetra.sportsbook.rx.transformer;

import com.evtetra.sportsbook.models.swarm.response.WebSocketResponse;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

/**
 * Turns each socket event into the parsed JSON of its message; a socket error ends the stream with
 * that error.
 */
public final class WebSocketResponseTransformer implements FlowableTransformer<WebSocketResponse, JsonObject> {

    /**
     * Holds no state, so one shared instance serves every stream.
     */
    public static final WebSocketResponseTransformer INSTANCE = new WebSocketResponseTransformer();

    private WebSocketResponseTransformer() {
    }

    @Override
    public Publisher<JsonObject> apply(Flowable<WebSocketResponse> upstream) {
        // getAsJsonObject throws when a message is not a JSON object. Thrown inside the flatMap
        // mapper, that ends the stream with the error.
        return upstream.flatMap(response -> response.getState() == WebSocketResponse.State.ERROR
                ? Flowable.<JsonObject>error(response.getThrowable())
                : Flowable.just(new JsonParser().parse(response.getResponse()).getAsJsonObject()));
    }
}
