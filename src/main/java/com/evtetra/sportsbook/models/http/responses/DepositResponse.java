/*
 * Gson model holding the integer depositStatus from a reply; it stays 0 when that key is missing.
 */
package com.evtetra.sportsbook.models.http.responses;

import com.google.gson.annotations.SerializedName;

public class DepositResponse {
    @SerializedName("depositStatus")
    private int depositStatus;

    public int getDepositStatus() {
        return depositStatus;
    }

    public void setDepositStatus(int depositStatus) {
        this.depositStatus = depositStatus;
    }
}
