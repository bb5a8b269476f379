/*
 * Gson body of an address-suggestion query. Unlike the API bodies, it has no authToken key.
 */
package com.evtetra.sportsbook.models.http.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Body of an address-suggestion query.
 */
public class DaDataRequest {

    @SerializedName("query")
    private final String query;

    public DaDataRequest(String query) {
        this.query = query;
    }
}
