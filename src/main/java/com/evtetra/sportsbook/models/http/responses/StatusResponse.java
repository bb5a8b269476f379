/*
 * Base Gson model with one integer status; subclasses add more fields parsed from the same JSON
 * object.
 */
package com.evtetra.sportsbook.models.http.responses;

import com.google.gson.annotations.SerializedName;

public class StatusResponse {

    @SerializedName("status")
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
