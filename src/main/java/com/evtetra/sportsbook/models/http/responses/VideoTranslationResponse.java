/*
 * Gson model holding one string from the videoTranslation key, read-only after parsing.
 */
package com.evtetra.sportsbook.models.http.responses;

import com.google.gson.annotations.SerializedName;

public class VideoTranslationResponse {
    @SerializedName("videoTranslation")
    private String videoTranslation;

    public String getVideoTranslation() {
        return videoTranslation;
    }
}
