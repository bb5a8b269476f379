/*
 * Final step of the re-login chain. When the restore-login reply arrives, it marks the session
 * opened, which flushes queued requests, and then resends the request that triggered the re-login.
 */
package com.evtetra.sportsbook.source;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.models.swarm.request.RestoreLoginRequest;
import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;

import io.reactivex.functions.Consumer;

final class RestoreLoginConsumer implements Consumer {

    private final WebSocketDataSourceImpl listener;
    private final SwarmRequest request;

    RestoreLoginConsumer(WebSocketDataSourceImpl listener, SwarmRequest request) {
        this.listener = listener;
        this.request = request;
    }

    @Override
    public void accept(Object o) {
        final JsonObject response = (JsonObject) o;

        listener.onSessionOpened(response);
        // Resending is skipped when the triggering request was itself a RestoreLoginRequest, since
        // that restore was just performed.
        if (!(request instanceof RestoreLoginRequest)) {
            listener.prepareRequest(request);
        }
    }
}
