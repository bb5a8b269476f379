/*
 * Builds the swarm request that asks for the payment services list, tagged with the request id
 * inherited from SwarmRequest.
 */
package com.evtetra.sportsbook.ui.main.account.withdraw;

import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;
import com.evtetra.sportsbook.util.Swarm;

public class PaymentsRequest extends SwarmRequest {

    @Override
    public String toJsonString() {
        return Swarm.with("payment_services")
                .rid(requestId)
                .toString();
    }
}
