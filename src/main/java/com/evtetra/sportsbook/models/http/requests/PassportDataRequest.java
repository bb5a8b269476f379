package com.evtetra.sportsbook.models.http.requests;

import com.evtetra.sportsbook.models.PersonalData;
import com.google.gson.annotations.SerializedName;

/**
 * Body with the passport and address data, under the same key the server returns them.
 */
public class PassportDataRequest extends HttpRequest {

    /**
     * A nested object under personalData, written by the same Gson that reads the server's copy.
     */
    @SerializedName("personalData")
    private final PersonalData personalData;

    public PassportDataRequest(String authToken, PersonalData personalData) {
        super(authToken);
        this.personalData = personalData;
    }
}
