/*
 * Gson model of a tax calculation result; SerializedName maps the snake_case JSON keys onto these
 * fields.
 */
package com.evtetra.sportsbook.ui.main.account.withdraw.tax;

import com.google.gson.annotations.SerializedName;

public class TaxCalcResponse {
    @SerializedName("with_tax_compensation")
    boolean withTaxCompensation;
    @SerializedName("is_agent_tax_payer")
    boolean agentTaxPayer;
    @SerializedName("amount")
    int amount;

    /**
     * Argument order differs from field order: agentTaxPayer comes first here.
     */
    public TaxCalcResponse(boolean agentTaxPayer, boolean withTaxCompensation, int amount) {
        this.agentTaxPayer = agentTaxPayer;
        this.withTaxCompensation = withTaxCompensation;
        this.amount = amount;
    }

    public TaxCalcResponse() {
    }

    /**
     * Reports the is_agent_tax_payer flag.
     */
    public boolean isTaxAgentPayer() {
        return agentTaxPayer;
    }

    public boolean isWithTaxCompensation() {
        return withTaxCompensation;
    }

    public int getAmount() {
        return amount;
    }
}
