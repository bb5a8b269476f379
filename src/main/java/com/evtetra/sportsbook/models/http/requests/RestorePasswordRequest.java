package com.evtetra.sportsbook.models.http.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Body asking for a password recovery mail.
 */
public class RestorePasswordRequest {

    @SerializedName("email")
    private final String email;

    /**
     * Does not extend HttpRequest; only the email is sent.
     */
    public RestorePasswordRequest(String email) {
        this.email = email;
    }
}
