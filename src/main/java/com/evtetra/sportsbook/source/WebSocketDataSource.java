/*
 * Declares the swarm socket contract: opening and closing the connection, starting and ending the
 * session, a connection check, streams of raw events and replies, and request preparation and
 * sending.
 */
package com.evtetra.sportsbook.source;

import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;
import com.evtetra.sportsbook.models.swarm.response.WebSocketResponse;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;

/**
 * The swarm socket: its connection, its session, and the replies to each request.
 */
public interface WebSocketDataSource {

    void openSocket();

    void closeSocket();

    void startSession();

    void closeSession();

    boolean isConnectionOpened();

    Flowable<JsonObject> subscribeOnSessionCreate();

    /**
     * Emits WebSocketResponse events, the input type WebSocketResponseTransformer turns into
     * parsed JsonObject messages or an error.
     */
    Flowable<WebSocketResponse> fetchWebSocketDataSourceFlowable();

    Flowable<JsonObject> fetchSwarmData(SwarmRequest request);

    void prepareRequest(SwarmRequest request);

    void sendRequest(SwarmRequest request);
}
