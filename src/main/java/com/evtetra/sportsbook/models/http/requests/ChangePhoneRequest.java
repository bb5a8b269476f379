package com.evtetra.sportsbook.models.http.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the phone change; the phone is sent as digits only.
 */
public class ChangePhoneRequest extends HttpRequest {

    @SerializedName("phone")
    private final String newPhone;

    /**
     * The current password is sent under the key password to confirm the change.
     */
    @SerializedName("password")
    private final String oldPassword;

    public ChangePhoneRequest(String authToken, String newPhone, String oldPassword) {
        super(authToken);
        this.newPhone = newPhone;
        this.oldPassword = oldPassword;
    }
}
