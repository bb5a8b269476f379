/*
 * Middle step of the re-login chain in IncorrectStateListener: takes the token from the HTTP login
 * and turns it into a swarm RestoreLoginRequest stream through fetchSwarmData.
 */
package com.evtetra.sportsbook.source;

import com.evtetra.sportsbook.models.swarm.request.RestoreLoginRequest;

import io.reactivex.functions.Function;

final class LoginRestoreFunction implements Function {

    private final WebSocketDataSourceImpl listener;

    LoginRestoreFunction(WebSocketDataSourceImpl listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(Object token) {
        final String authToken = (String) token;

        return listener.fetchSwarmData(new RestoreLoginRequest(authToken));
    }
}
