/*
 * Gson-mapped, read-only pair of provider name and translation id, used in the per-id lists passed
 * to RegionCreator.
 */
package com.evtetra.sportsbook.models;

import com.google.gson.annotations.SerializedName;

public class VideoTranslation {

    @SuppressWarnings("unused")
    @SerializedName("providerName")
    private String providerName;
    @SuppressWarnings("unused")
    @SerializedName("translationId")
    private String translationId;

    public String getProviderName() {
        return providerName;
    }

    public String getTranslationId() {
        return translationId;
    }
}
