package com.evtetra.sportsbook.models.http.requests;

import com.google.gson.annotations.SerializedName;

/**
 * JSON body of the mobile API calls that need only the session token; the token-carrying bodies
 * extend it. The key must stay "authToken": Authenticator writes a fresh token under it.
 */
public class HttpRequest {

    /**
     * May be null: ConfirmRequest passes null for the e-mail confirmation.
     */
    @SerializedName("authToken")
    private final String authToken;

    public HttpRequest(String authToken) {
        this.authToken = authToken;
    }
}
