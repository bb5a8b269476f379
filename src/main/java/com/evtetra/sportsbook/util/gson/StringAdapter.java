/*
 * Gson deserializer for String fields that never returns null. JSON null, or anything getAsString
 * rejects such as an object, becomes an empty string. Other values are trimmed, so "  abc "
 * becomes "abc".
 */
package com.evtetra.sportsbook.util.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class StringAdapter implements JsonDeserializer<String> {

    @Override
    public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        String result = "";
        try {
            result = json.isJsonNull() ? "" : json.getAsString().trim();
        } catch (Exception ignored) {

        }
        return result;
    }
}
