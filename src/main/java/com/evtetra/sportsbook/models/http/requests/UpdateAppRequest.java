package com.evtetra.sportsbook.models.http.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Body with the app version, so the server can tell whether an update is due.
 */
public class UpdateAppRequest {

    @SerializedName("appVersion")
    private final String appVersion;

    /**
     * Does not extend HttpRequest, so no session token is sent.
     */
    public UpdateAppRequest(String appVersion) {
        this.appVersion = appVersion;
    }
}
