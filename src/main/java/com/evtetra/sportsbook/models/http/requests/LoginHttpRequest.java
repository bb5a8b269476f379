package com.evtetra.sportsbook.models.http.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the login call; Authenticator sends it too when it logs in again.
 */
public class LoginHttpRequest {

    @SerializedName("login")
    private final String accountName;

    @SerializedName("password")
    private final String password;

    /**
     * Does not extend HttpRequest, so no session token is sent with the login.
     */
    public LoginHttpRequest(String accountName, String password) {
        this.accountName = accountName;
        this.password = password;
    }
}
