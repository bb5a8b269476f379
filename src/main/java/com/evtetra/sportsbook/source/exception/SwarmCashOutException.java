/*
 * Unchecked exception that holds a CashOutResponse so a catcher can read the server reply through
 * getCashOutResponse; it sets no message.
 */
package com.evtetra.sportsbook.source.exception;

import com.evtetra.sportsbook.models.swarm.response.CashOutResponse;

public class SwarmCashOutException extends RuntimeException {

    private final CashOutResponse cashOutResponse;

    public SwarmCashOutException(CashOutResponse cashOutResponse) {
        this.cashOutResponse = cashOutResponse;
    }

    public CashOutResponse getCashOutResponse() {
        return cashOutResponse;
    }
}
