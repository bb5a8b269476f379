/*
 * Builds whats_up with the given token under auth_token; its shape matches RestoreLoginRequest and
 * only the command name differs.
 */
package com.evtetra.sportsbook.models.swarm.request;

import com.evtetra.sportsbook.models.swarm.ParamsFields;
import com.evtetra.sportsbook.util.Swarm;

public class WhatsUpRequest extends SwarmRequest {

    private final String authToken;

    public WhatsUpRequest(String authToken) {
        this.authToken = authToken;
    }

    @Override
    public String toJsonString() {
        return Swarm.with("whats_up")
                .rid(requestId)
                .param(ParamsFields.AUTH_TOKEN, authToken)
                .toString();
    }
}
