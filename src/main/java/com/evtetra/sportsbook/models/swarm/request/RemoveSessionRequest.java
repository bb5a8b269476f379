/*
 * Builds a remove_session command holding only the request id and no parameters.
 */
package com.evtetra.sportsbook.models.swarm.request;

import com.evtetra.sportsbook.util.Swarm;

public class RemoveSessionRequest extends SwarmRequest {

    @Override
    public String toJsonString() {
        return Swarm.with("remove_session")
                .rid(requestId)
                .toString();
    }
}
