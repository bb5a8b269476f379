/*
 * Gson model of a cash-out reply whose nested Details hold an allowed flag and an amount. The two
 * helpers read those details and do not throw when the details block is absent.
 */
package com.evtetra.sportsbook.models.swarm.response;

import com.google.gson.annotations.SerializedName;

public class CashOutResponse {

    @SerializedName("details")
    private Details details;

    public Details getDetails() {
        return details;
    }

    public void setDetails(Details details) {
        this.details = details;
    }

    /**
     * Returns false when details are missing, so an absent block counts as not allowed.
     */
    public boolean isResponseSuccess() {
        return details != null && details.cashoutAllowed;
    }

    /**
     * The long amount is widened to double. For example, a sum of 12.5 against an amount of 12
     * gives true, 12.0 against 12 gives false, and missing details give false.
     */
    public boolean isChangeCashout(double cashoutSum) {
        return getDetails() != null && Double.compare(cashoutSum, getDetails().getAmount()) != 0;
    }

    public static final class Details {
        @SerializedName("is_cashout_allowed")
        boolean cashoutAllowed;
        @SerializedName("amount")
        private long amount;

        public final void setCashoutAllowed(boolean cashoutAllowed) {
            this.cashoutAllowed = cashoutAllowed;
        }

        public final long getAmount() {
            return amount;
        }

        public final void setAmount(long amount) {
            this.amount = amount;
        }
    }

}
