package com.evtetra.sportsbook.models.http.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Body carrying a confirmation code: without a token for the e-mail, with one for the phone.
 */
public class ConfirmRequest extends HttpRequest {

    @SerializedName("code")
    private final String code;

    /**
     * Form for the e-mail code, with a null token. The phone code uses the two-argument form.
     */
    public ConfirmRequest(String code) {
        this(null, code);
    }

    public ConfirmRequest(String token, String code) {
        super(token);
        this.code = code;
    }
}
