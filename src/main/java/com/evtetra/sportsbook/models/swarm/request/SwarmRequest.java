/*
 * Base of every swarm request. Each instance takes the next id from RequestIdGenerator when it is
 * constructed and logs it, and each subclass serializes itself through toJsonString.
 */
package com.evtetra.sportsbook.models.swarm.request;

import com.evtetra.sportsbook.source.RequestIdGenerator;
import com.evtetra.sportsbook.util.Logger;

public abstract class SwarmRequest {

    protected final long requestId;

    protected SwarmRequest() {
        this.requestId = RequestIdGenerator.nextRequestId();
        // getClass gives the concrete subclass, so the log names, for example, GetBalanceRequest
        // rather than SwarmRequest.
        Logger.i("LoadingDialogLog", getClass().getSimpleName() + " mRequestId " + requestId);
    }

    public long getRequestId() {
        return requestId;
    }

    public abstract String toJsonString();
}
