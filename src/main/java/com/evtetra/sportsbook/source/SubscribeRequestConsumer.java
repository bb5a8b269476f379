/*
 * Sends a swarm request when the empty stream merged into fetchSwarmData is subscribed.
 * prepareRequest then decides whether the request goes out now, is queued, or first opens the
 * socket.
 */
package com.evtetra.sportsbook.source;

import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;
import com.evtetra.sportsbook.util.Logger;

import io.reactivex.functions.Consumer;

final class SubscribeRequestConsumer implements Consumer {

    private final WebSocketDataSourceImpl webSocketDataSource;
    private final SwarmRequest request;

    SubscribeRequestConsumer(WebSocketDataSourceImpl webSocketDataSource, SwarmRequest request) {
        this.webSocketDataSource = webSocketDataSource;
        this.request = request;
    }

    @Override
    public void accept(Object o) {
        Logger.d("DebugTag", "WebSocketDataSourceImpl.fetchSwarmData.doOnSubscribe");
        webSocketDataSource.prepareRequest(request);
    }
}
