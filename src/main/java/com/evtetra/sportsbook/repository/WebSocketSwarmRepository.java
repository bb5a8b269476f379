/*
 * Swarm repository backed directly by WebSocketDataSource. Every method forwards to the matching
 * data source call with no caching, mapping or state of its own, so the socket's lifecycle and the
 * handling of requests rest wholly with the data source.
 */
package com.evtetra.sportsbook.repository;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;
import com.evtetra.sportsbook.source.WebSocketDataSource;

import io.reactivex.Flowable;

public class WebSocketSwarmRepository implements SwarmRepository {

    private final WebSocketDataSource webSocketSource;

    public WebSocketSwarmRepository(WebSocketDataSource webSocketSource) {
        this.webSocketSource = webSocketSource;
    }

    @Override
    public Flowable<JsonObject> fetchFlowableSwarmData(SwarmRequest swarmRequest) {
        return webSocketSource.fetchSwarmData(swarmRequest);
    }

    @Override
    public void openConnection() {
        webSocketSource.openSocket();
    }

    @Override
    public void closeConnection() {
        webSocketSource.closeSocket();
    }

    @Override
    public boolean isConnectionOpened() {
        return webSocketSource.isConnectionOpened();
    }
}
