package com.evtetra.sportsbook.repository.fabrics;

import com.google.gson.JsonObject;

import io.reactivex.h_2;

public class StreamingVideoUrlFabric {
    
    /**
     * A missing or non-string "videoTranslation" gives an empty string instead of an error.
     */
    public static h_2<String> decode(JsonObject jsonObject) {
        String url;
        try {
            url = jsonObject.get("videoTranslation").getAsString();
        } catch (Exception e) {
            url = "";
        }
        return h_2.b(url);
    }
}
