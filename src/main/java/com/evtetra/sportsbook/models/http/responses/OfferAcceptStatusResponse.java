package com.evtetra.sportsbook.models.http.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Adds the integer offerAcceptStatus to the status inherited from StatusResponse, so one JSON
 * object fills both fields.
 */
public class OfferAcceptStatusResponse extends StatusResponse {

    @SerializedName("offerAcceptStatus")
    private int offerAcceptStatus;

    public int getOfferAcceptStatus() {
        return offerAcceptStatus;
    }

    public void setOfferAcceptStatus(int offerAcceptStatus) {
        this.offerAcceptStatus = offerAcceptStatus;
    }
}
