/*
 * Gson model for a map from numeric keys to lists of VideoTranslation; Gson turns the JSON
 * object's string keys into Long values.
 */
package com.evtetra.sportsbook.models.http.responses;

import com.google.gson.annotations.SerializedName;
import com.evtetra.sportsbook.models.VideoTranslation;

import java.util.List;
import java.util.Map;

public class VideoTranslationListResponse {
    @SerializedName("videoTranslations")
    private Map<Long, List<VideoTranslation>> videoTranslations;

    public Map<Long, List<VideoTranslation>> getVideoTranslationMap() {
        return videoTranslations;
    }
}
