/*
 * Builds a model from a diff entry whose key should be its numeric id. The key is written into the
 * data as "id" before the subclass's one-argument newInstance builds the model. A key that does
 * not parse falls back to an id the data already carries, and otherwise yields null.
 */
package com.evtetra.sportsbook.repository.fabrics.creators;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.repository.fabrics.DiffSwarm;

public abstract class BaseModelCreator<T> implements DiffSwarm.Creator<T> {

    @Override
    public T newInstance(String diff, JsonObject data) {
        T modelInstance;
        try {
            // Changes the caller's JsonObject and replaces any id it held; for example, key "42"
            // stores 42.
            data.addProperty("id", Long.parseLong(diff));
            modelInstance = newInstance(data);
        } catch (NumberFormatException ignore) {
            // the key is not a numeric id; only build the model if the data carries its own id
            modelInstance = hasId(data) ? newInstance(data) : null;
        }
        return modelInstance;
    }

    public abstract T newInstance(JsonObject data);

    /**
     * True only when "id" exists and reads as a long; a string that does not parse as a number
     * counts as no id.
     */
    private static boolean hasId(JsonObject data) {
        boolean hasId = false;
        if (data.has("id")) {
            try {
                data.get("id").getAsLong();
                hasId = true;
            } catch (ClassCastException | IllegalStateException | NumberFormatException ignore) {}
        }
        return hasId;
    }
}
