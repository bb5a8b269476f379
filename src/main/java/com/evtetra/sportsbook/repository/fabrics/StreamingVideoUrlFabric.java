/*
 * Emits the "videoTranslation" field as a string, or an empty string when reading it throws for
 * any reason, so the Flowable always emits exactly one value.
 */
package com.evtetra.sportsbook.repository.fabrics;

import com.google.gson.JsonObject;

import io.reactivex.Flowable;

public class StreamingVideoUrlFabric {
    
    public static Flowable<String> decode(JsonObject jsonObject) {
        String url;
        try {
            url = jsonObject.get("videoTranslation").getAsString();
        } catch (Exception e) {
            url = "";
        }
        return Flowable.just(url);
    }
}
