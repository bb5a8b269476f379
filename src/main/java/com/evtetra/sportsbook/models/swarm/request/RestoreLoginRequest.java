/*
 * Builds restore_login with the stored token under auth_token. The token is sent as given each
 * time toJsonString runs, under the request id fixed at construction.
 */
package com.evtetra.sportsbook.models.swarm.request;

import com.evtetra.sportsbook.models.swarm.ParamsFields;
import com.evtetra.sportsbook.util.Swarm;

public class RestoreLoginRequest extends SwarmRequest {

    private final String authToken;

    public RestoreLoginRequest(String authToken) {
        this.authToken = authToken;
    }

    @Override
    public String toJsonString() {
        return Swarm.with("restore_login")
                .rid(requestId)
                .param(ParamsFields.AUTH_TOKEN, authToken)
                .toString();
    }
}
