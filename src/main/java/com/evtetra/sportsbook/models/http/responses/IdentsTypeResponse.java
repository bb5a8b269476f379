/*
 * Gson model carrying the integer list from the JSON key identType; the list stays null when that
 * key is missing.
 */
package com.evtetra.sportsbook.models.http.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IdentsTypeResponse {
    @SerializedName("identType")
    private List<Integer> identsType;

    public List<Integer> getIdentsType() {
        return identsType;
    }

    public void setIdentsType(List<Integer> identsType) {
        this.identsType = identsType;
    }
}
