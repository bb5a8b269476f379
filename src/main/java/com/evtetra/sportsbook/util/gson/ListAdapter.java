/*
 * Gson deserializer for raw List fields that accepts either a JSON array or a JSON object in the
 * same slot. In an array, each element is converted to the list's declared element type. In an
 * object, each property value is converted the same way and its key is dropped. Any other shape,
 * or a List type without a generic argument, yields an empty list.
 */
package com.evtetra.sportsbook.util.gson;

import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.evtetra.sportsbook.util.Logger;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/*
* При десериализации бывают случаи, когда в данных приходит JSONObject, а не JSONArray
* */
public class ListAdapter implements JsonDeserializer<List> {

    @Override
    public List deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) throws JsonParseException {
        List result = new ArrayList();
        ParameterizedType listParameterizedType;
        try {
            // A raw List declared without a type argument is not a ParameterizedType, so the cast
            // fails; the error is logged and an empty list is returned.
            listParameterizedType = (ParameterizedType) type;
        } catch (ClassCastException e) {
            Logger.e(ListAdapter.class, e);

            return result;
        }
        if (jsonElement != null && listParameterizedType.getActualTypeArguments().length >= 0) {
            // The first type argument, for example Event in List<Event>, is the type every value
            // is converted to through the shared Gson context, so adapters registered for it
            // apply.
            Type listType = listParameterizedType.getActualTypeArguments()[0];
            if (jsonElement.isJsonArray()) {
                for (JsonElement element : jsonElement.getAsJsonArray()) {
                    result.add(context.deserialize(element, listType));
                }
            } else if (jsonElement.isJsonObject()) {
                // Values are appended in the object's entry order, so {"5":a,"9":b} yields [a, b].
                for (Map.Entry<String, JsonElement> element : jsonElement.getAsJsonObject().entrySet()) {
                    try {
                        result.add(context.deserialize(element.getValue(), listType));
                    } catch (Throwable t) {
                        Log.e("PARSE ERR", element.getKey());
                        Log.e("PARSE ERR", element.getValue().toString());
                        // The failing key and value are logged, then the same exception is
                        // rethrown, so one bad property still aborts deserialization.
                        throw t;
                    }
                }
            }
        }
        return result;
    }
}
