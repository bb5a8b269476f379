package com.evtetra.sportsbook.models.http.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Body asking for an SMS code; the phone is sent as digits only.
 */
public class SendPhoneCodeRequest {

    @SerializedName("phone")
    private final String phone;

    /**
     * Digits only, with no spaces, brackets or plus sign. No token is sent.
     */
    public SendPhoneCodeRequest(String phone) {
        this.phone = phone;
    }
}
