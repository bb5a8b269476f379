/*
 * Deposit and withdrawal bounds that Gson reads from min_deposit, max_deposit, min_withdraw and
 * max_withdraw, with no setters, so they cannot change after creation. Each getter returns its
 * stored value passed through FormatUtils.convertPenniesToRubbles, while equals, hashCode and
 * toString work on the raw stored values, so toString shows the numbers before that conversion.
 */
package com.evtetra.sportsbook.models;

import com.google.gson.annotations.SerializedName;
import com.evtetra.sportsbook.util.FormatUtils;

import java.util.Objects;

public final class PaymentLimit {

    @SerializedName("min_deposit")
    private double minDeposit;
    @SerializedName("max_deposit")
    private double maxDeposit;
    @SerializedName("min_withdraw")
    private double minWithdraw;
    @SerializedName("max_withdraw")
    private double maxWithdraw;

    /**
     * Accepts only whole numbers and widens them to double, while values that Gson parses can hold
     * fractions.
     */
    public PaymentLimit(int minDeposit, int maxDeposit, int minWithdraw, int maxWithdraw) {
        this.minDeposit = minDeposit;
        this.maxDeposit = maxDeposit;
        this.minWithdraw = minWithdraw;
        this.maxWithdraw = maxWithdraw;
    }

    public final double getMinDeposit() {
        return FormatUtils.convertPenniesToRubbles(minDeposit);
    }

    public final double getMaxDeposit() {
        return FormatUtils.convertPenniesToRubbles(maxDeposit);
    }

    public final double getMinWithdraw() {
        return FormatUtils.convertPenniesToRubbles(minWithdraw);
    }

    public final double getMaxWithdraw() {
        return FormatUtils.convertPenniesToRubbles(maxWithdraw);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PaymentLimit that = (PaymentLimit) o;
        // Compares the raw doubles with == before any conversion the getters apply.
        return minDeposit == that.minDeposit &&
                maxDeposit == that.maxDeposit &&
                minWithdraw == that.minWithdraw &&
                maxWithdraw == that.maxWithdraw;
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes the same four doubles that equals compares.
        return Objects.hash(minDeposit, maxDeposit, minWithdraw, maxWithdraw);
    }

    @Override
    public final String toString() {
        return "PaymentLimit{"
                + "mMinDeposit=" + minDeposit
                + ", mMaxDeposit=" + maxDeposit
                + ", mMinWithdraw=" + minWithdraw
                + ", mMaxWithdraw=" + maxWithdraw
                + '}';
    }
}
