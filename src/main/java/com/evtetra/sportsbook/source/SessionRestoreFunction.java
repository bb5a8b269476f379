/*
 * Applied to the reply of the SessionRequest in subscribeOnSessionCreate. When the user is logged
 * in, it chains a RestoreLoginRequest with the stored token; otherwise it passes the session reply
 * through unchanged.
 */
package com.evtetra.sportsbook.source;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.models.swarm.request.RestoreLoginRequest;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.Objects;

final class SessionRestoreFunction implements Function {

    private final WebSocketDataSourceImpl webSocketDataSource;

    SessionRestoreFunction(WebSocketDataSourceImpl webSocketDataSource) {
        this.webSocketDataSource = webSocketDataSource;
    }

    @Override
    public Object apply(Object objectCompressedResponse) {
        final JsonObject jsonObject = (JsonObject) objectCompressedResponse;

        if (webSocketDataSource.authDelegate.isLoggedIn()) {
            // If isLoggedIn is true but no token is stored, requireNonNull throws inside flatMap
            // and the stream fails with a NullPointerException.
            return webSocketDataSource.fetchSwarmData(new RestoreLoginRequest(Objects.requireNonNull(webSocketDataSource.authDelegate.peekAuthToken())));
        } else {
            return Flowable.just(jsonObject);
        }
    }
}
