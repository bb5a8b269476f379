/*
 * Builds an unsubscribe command naming the subscription by its subid string; this request's own id
 * is separate from that subid.
 */
package com.evtetra.sportsbook.models.swarm.request;

import com.evtetra.sportsbook.models.swarm.ParamsFields;
import com.evtetra.sportsbook.util.Swarm;

public class UnsubscribeRequest extends SwarmRequest {

    private final String subId;

    public UnsubscribeRequest(String subId) {
        this.subId = subId;
    }

    @Override
    public String toJsonString() {
        return Swarm.with("unsubscribe")
                .rid(requestId)
                .param(ParamsFields.SUB_ID, subId)
                .toString();
    }
}
