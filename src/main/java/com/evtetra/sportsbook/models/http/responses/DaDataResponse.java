/*
 * Gson model for a reply holding a list of suggestions, each carrying a value string and an
 * unrestricted_value string.
 */
package com.evtetra.sportsbook.models.http.responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DaDataResponse {

    @SerializedName("suggestions")
    private List<Suggestion> suggestions = new ArrayList<>();

    public List<Suggestion> getSuggestions() {
        return suggestions;
    }

    /**
     * Private, so instances come only from deserialization; Gson can still call it reflectively,
     * which keeps the list initializer.
     */
    private DaDataResponse() {
    }

    public static class Suggestion {

        @SerializedName("value")
        private String value;

        @SerializedName("unrestricted_value")
        private String unrestrictedValue;

        public String getValue() {
            return value;
        }

        public String getUnrestrictedValue() {
            return unrestrictedValue;
        }
    }
}
