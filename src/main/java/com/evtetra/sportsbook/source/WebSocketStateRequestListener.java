package com.evtetra.sportsbook.source;

import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;

/**
 * Told when a swarm reply reports a lost session or a stale token for a request.
 */
public interface WebSocketStateRequestListener {

    /**
     * state is the swarm error code of the reply. initialRequest is the request that reply
     * answered.
     */
    void onIncorrectState(int state, SwarmRequest initialRequest);
}
