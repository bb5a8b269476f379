/*
 * Gson deserializer for Boolean fields that passes the raw JSON element to DiffSwarm.optBoolean
 * and returns its result unchanged, ignoring the target type and context.
 */
package com.evtetra.sportsbook.util.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.evtetra.sportsbook.repository.fabrics.DiffSwarm;

import java.lang.reflect.Type;

public class BooleanAdapter implements JsonDeserializer<Boolean> {

    @Override
    public Boolean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return DiffSwarm.optBoolean(json);
    }
}
