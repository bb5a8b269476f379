/*
 * Holds the data for one withdraw call: the amount and the tax amount in pennies, the service
 * name, and the tax-agent and tax-compensation flags. toJsonString turns these into a "withdraw"
 * swarm command tagged with the inherited requestId.
 */
package com.evtetra.sportsbook.ui.main.account.withdraw;

import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;
import com.evtetra.sportsbook.util.Swarm;

public class WithdrawRequest extends SwarmRequest {

    private final long amount;
    private final String service;
    private final boolean isAgentTaxPayer;
    private final boolean withTaxCompensation;
    private final long taxAmount;

    WithdrawRequest(long amount, String service, boolean isAgentTaxPayer, boolean withTaxCompensation, long taxAmount) {
        this.amount = amount;
        this.service = service;
        this.isAgentTaxPayer = isAgentTaxPayer;
        this.withTaxCompensation = withTaxCompensation;
        this.taxAmount = taxAmount;
    }

    @Override
    public String toJsonString() {
        // Each field is written under its own snake_case key. The fields are final, so the JSON is
        // fixed once the request is built.
        return Swarm.with("withdraw")
                .rid(requestId)
                .param("amount", amount)
                .param("service", service)
                .param("is_agent_tax_payer", isAgentTaxPayer)
                .param("with_tax_compensation", withTaxCompensation)
                .param("tax_amount", taxAmount)
                .toString();
    }
}
