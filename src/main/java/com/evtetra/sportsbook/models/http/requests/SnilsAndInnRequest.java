/*
 * Gson body sending the SNILS and INN numbers, both as strings, with the session token that
 * HttpRequest writes under authToken.
 */
package com.evtetra.sportsbook.models.http.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the SNILS and INN identification.
 */
public class SnilsAndInnRequest extends HttpRequest {

    @SerializedName("snils")
    private final String snils;

    @SerializedName("inn")
    private final String inn;

    public SnilsAndInnRequest(String authToken, String snils, String inn) {
        super(authToken);
        this.snils = snils;
        this.inn = inn;
    }
}
