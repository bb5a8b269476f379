/*
 * Login reply model that adds the authToken string, stored as token, to the status and
 * offer-accept status it inherits.
 */
package com.evtetra.sportsbook.models.http.responses;

import com.google.gson.annotations.SerializedName;

public class UserLoginData extends OfferAcceptStatusResponse {

    @SerializedName("authToken")
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
