/*
 * Gson-mapped balance holding an integer currency code that is checked against the RUB and BONUS
 * constants, plus an amount.
 */
package com.evtetra.sportsbook.models;

import com.google.gson.annotations.SerializedName;

public class UserBalance {

    public static final int RUB = 643;
    public static final int BONUS = 999;

    @SerializedName("currency")
    private int currency;
    /**
     * A boxed Long stays null when the JSON omits "amount", so callers must check it before
     * unboxing.
     */
    @SerializedName("amount")
    private Long amount;

    public int getCurrency() {
        return currency;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }
}
