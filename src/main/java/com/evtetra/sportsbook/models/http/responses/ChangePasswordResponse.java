/*
 * Gson model that is read-only after parsing: it exposes the numeric code and the text from the
 * JSON key errorMsg, and has no setters.
 */
package com.evtetra.sportsbook.models.http.responses;

import com.google.gson.annotations.SerializedName;

public class ChangePasswordResponse {
    @SerializedName("code")
    private int code;

    @SerializedName("errorMsg")
    private String errorMessage;

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
