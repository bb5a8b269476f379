/*
 * Builds a get_balance command that carries only this request's id.
 */
package com.evtetra.sportsbook.models.swarm.request;

import com.evtetra.sportsbook.util.Swarm;

public class GetBalanceRequest extends SwarmRequest {

    @Override
    public String toJsonString() {
        return Swarm.with("get_balance").rid(requestId).toString();
    }
}
