package com.evtetra.sportsbook.models.http.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Body that records the accepted step: 1 the offer, 2 the personal data consent.
 */
public class OfferAcceptStatusRequest extends HttpRequest {

    @SerializedName("status")
    private final int status;

    /**
     * status is 1 or 2, as above. Nothing here checks the value.
     */
    public OfferAcceptStatusRequest(String authToken, int status) {
        super(authToken);
        this.status = status;
    }
}
