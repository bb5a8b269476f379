package com.evtetra.sportsbook.util;

import com.evtetra.sportsbook.models.JsonRpcError;
import com.evtetra.sportsbook.models.http.responses.HttpResponse;
import com.evtetra.sportsbook.provider.GsonProvider;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.FlowableTransformer;

/**
 * Unwraps the mobile API envelope {code, data, message}: a code other than 0 becomes a
 * JsonRpcError with that code and message, otherwise "data" goes on.
 */
public final class GsonMapper {

    private static final int SUCCESS_CODE = 0;

    private GsonMapper() {
    }

    public static <T> FlowableTransformer<JsonObject, T> parse(final Class<T> type) {
        // The error thrown inside map reaches subscribers through onError and ends the stream.
        return upstream -> upstream.map(response -> GsonProvider.INSTANCE.fromJson(data(response), type));
    }

    public static FlowableTransformer<JsonObject, JsonObject> parse() {
        return upstream -> upstream.map(GsonMapper::data);
    }

    /**
     * A reply without an object in "data" gives an empty object.
     */
    private static JsonObject data(JsonObject response) {
        JsonElement code = response.get(HttpResponse.CODE);
        // A missing or null code counts as success. A code that is not a number makes getAsInt
        // throw.
        if (code != null && !code.isJsonNull() && code.getAsInt() != SUCCESS_CODE) {
            JsonElement message = response.get(HttpResponse.MESSAGE);
            throw new JsonRpcError(code.getAsInt(),
                    message == null || message.isJsonNull() ? null : message.getAsString());
        }
        JsonElement data = response.get(HttpResponse.DATA);
        // An array or a primitive in "data" also gives an empty object.
        return data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
    }
}
