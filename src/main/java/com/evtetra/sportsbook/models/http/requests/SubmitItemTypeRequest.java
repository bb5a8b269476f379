/*
 * Gson body sending the chosen identification method as the integer identType, together with the
 * session token from HttpRequest.
 */
package com.evtetra.sportsbook.models.http.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Body with the chosen identification method.
 */
public class SubmitItemTypeRequest extends HttpRequest {

    @SerializedName("identType")
    private final int identType;

    public SubmitItemTypeRequest(String authToken, int identType) {
        super(authToken);
        this.identType = identType;
    }
}
