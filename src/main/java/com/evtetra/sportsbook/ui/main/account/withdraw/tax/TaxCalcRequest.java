/*
 * Serializes a tax calculation query as a Swarm "tax_calc" command carrying the inherited
 * requestId as rid, plus amount and service.
 */
package com.evtetra.sportsbook.ui.main.account.withdraw.tax;

import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;
import com.evtetra.sportsbook.util.Swarm;

public class TaxCalcRequest extends SwarmRequest {
    private final long amount;
    private final String service;

    public TaxCalcRequest(long amount, String service) {
        this.amount = amount;
        this.service = service;
    }

    @Override
    public String toJsonString() {
        return Swarm.with("tax_calc").rid(requestId).param("amount", amount).param("service", service).toString();
    }
}
