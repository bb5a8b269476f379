/*
 * Gson body of the password change; it carries the session token from HttpRequest, then the
 * current and new passwords.
 */
package com.evtetra.sportsbook.models.http.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the password change; the current password confirms it.
 */
public class ChangePasswordRequest extends HttpRequest {

    @SerializedName("currentPassword")
    private final String currentPassword;

    @SerializedName("newPassword")
    private final String newPassword;

    /**
     * Both passwords are plain strings in the same order as the keys, so swapped arguments still
     * compile.
     */
    public ChangePasswordRequest(String authToken, String currentPassword, String newPassword) {
        super(authToken);
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
    }
}
