/*
 * Gson deserializer for Integer fields that turns malformed input into a value instead of aborting
 * the whole parse.
 */
package com.evtetra.sportsbook.util.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class IntegerAdapter implements JsonDeserializer<Integer> {

    @Override
    public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        try {
            // JSON null maps to null, and a number or numeric string such as "42" maps to 42
            // through getAsInt.
            return json.isJsonNull() ? null : json.getAsInt();
        } catch (Exception ignored) {

        }
        // Reached only when getAsInt throws, for example on "abc" or a JSON object, so unparseable
        // values become 0 rather than null.
        return 0;
    }
}
