package com.evtetra.sportsbook.source;

import com.evtetra.sportsbook.models.swarm.request.RestoreLoginRequest;
import com.evtetra.sportsbook.models.swarm.request.SessionRequest;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The requests of the session handshake, which may go out before the session is open.
 */
final class SessionRequests {

    private SessionRequests() {
    }

    static Set<String> getSessionRequestNames() {
        // Matched by simple class name, so a subclass under another name does not count. Each call
        // builds a new unmodifiable set.
        Set<String> names = new HashSet<>();
        names.add(SessionRequest.class.getSimpleName());
        names.add(RestoreLoginRequest.class.getSimpleName());
        return Collections.unmodifiableSet(names);
    }
}
