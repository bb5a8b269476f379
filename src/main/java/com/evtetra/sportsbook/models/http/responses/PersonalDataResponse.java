/*
 * Gson model wrapping the PersonalData object found under the JSON key personalData; Gson builds
 * that nested object from the key's value.
 */
package com.evtetra.sportsbook.models.http.responses;

import com.google.gson.annotations.SerializedName;
import com.evtetra.sportsbook.models.PersonalData;

public class PersonalDataResponse {

    @SerializedName("personalData")
    private PersonalData personalData;

    public PersonalData getPersonalData() {
        return personalData;
    }

    public void setPersonalData(PersonalData personalData) {
        this.personalData = personalData;
    }
}
