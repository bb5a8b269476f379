/*
 * Merges keyed JSON updates into lists of Updatable models and provides lenient readers for JSON
 * values. diff unwraps an optional "data" envelope and the sub-object named by the Creator's
 * field. It then matches each entry key against list items through identify, and lets the Creator
 * rebuild, drop or create items before the list is sorted. The opt readers return a default when
 * the object, key or value is missing or JSON null; the numeric and boolean readers also return it
 * when conversion fails.
 */
package com.evtetra.sportsbook.repository.fabrics;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.evtetra.sportsbook.models.Updatable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("ALL")
public class DiffSwarm {

    // Applies a keyed update to the target list: updates or removes matched items, adds new ones and sorts.
    // Without a creator field the target is returned untouched.
    public static <T extends Updatable> List<T> diff(JsonElement event, List<T> target, Creator<? extends T> creator) {
	    // A null or JSON-null event, or a missing creator, yields null instead of the given list,
	    // and that list is left as it was.
	    if (event == JsonNull.INSTANCE || event == null) {
		    target = null;
	    } else if (creator == null) {
		    target = null;
	    } else {
		    JsonObject data = event.getAsJsonObject();
		    // Payloads may come wrapped in a "data" object; dropping the wrapper lets both shapes
		    // be read the same way.
		    if (data.has("data")) {
			    data = data.getAsJsonObject("data");
		    }

		    String field = creator.field();
		    if (field != null && field.length() != 0) {
			    // When the field is present, its object holds the keyed items; when it is absent,
			    // the entries of data itself are used. A JSON-null field ends the update with
			    // null.
			    if (data.has(field)) {
				    JsonElement items = data.get(creator.field());
				    if (items.isJsonNull()) {
					    return null;
				    }
				    data = items.getAsJsonObject();
			    }

			    Set<Map.Entry<String, JsonElement>> entrySet = data.entrySet();
			    boolean isNewList = false;
			    if (target == null) {
				    target = new ArrayList();
				    isNewList = true;
			    }

			    for(Map.Entry<String, JsonElement> entry : entrySet) {
				    boolean found = false;
				    if (!isNewList) {
					    for(int i = 0; i < target.size(); ++i) {
						    // Only the first item whose identify accepts the key is handled,
						    // because the loop breaks after it. Example: with list [A, B], where A
						    // is identified by "1", the entries {"1": null, "3": {...}} remove A
						    // and add a newInstance item for "3", giving B plus the new item
						    // before sorting.
						    if (((Updatable)target.get(i)).identify(entry.getKey())) {
							    found = true;
							    if (entry.getValue() != JsonNull.INSTANCE) {
								    // Returning null from consume removes the matched item; any
								    // other result replaces it at the same index.
								    Updatable model = creator.consume((Updatable)target.get(i), entry.getValue().getAsJsonObject());
								    if (model == null) {
									    target.remove(i);
								    } else {
									    ((List)target).set(i, model);
								    }
							    } else {
								    target.remove(i);
							    }
							    break;
						    }
					    }
				    }

				    // Unmatched keys with JSON-null values are ignored, and a null from
				    // newInstance adds nothing.
				    if (!found && entry.getValue() != JsonNull.INSTANCE) {
					    Updatable model = creator.newInstance(entry.getKey(), entry.getValue().getAsJsonObject());
					    if (model != null) {
						    ((List)target).add(model);
					    }
				    }
			    }

			    // After every update the items are sorted by their natural order, so event order
			    // is not kept; the passed list is changed in place and returned.
			    Collections.sort(target);
		    }
	    }

		return target;
     }


    /**
     * The caller's list is emptied first, so each non-null entry is rebuilt through newInstance.
     * The list is emptied even when the event is null and null is returned.
     */
    public static <T extends Updatable> List<T> diff(JsonElement event, List<T> target, Creator<? extends T> creator, boolean clear) {
        if (clear && target != null) {
            target.clear();
        }
        return diff(event, target, creator);
    }

    /**
     * consume rebuilds a matched item, or removes it by returning null. newInstance builds an item
     * from its key and JSON, or skips it by returning null. field names the sub-object that holds
     * the keyed items.
     */
    public interface Creator<T> {
        T consume(Updatable target, JsonObject item);

        T newInstance(String key, JsonObject item);

        String field();
    }

    public static String optString(JsonObject jsonObject, String key) {
        return optString(jsonObject, key, null);
    }

    /**
     * def is returned when the object is null or lacks the key; a key holding JSON null goes to
     * the element reader, which also returns def.
     */
    public static String optString(JsonObject jsonObject, String key, String def) {
        return jsonObject != null
                && jsonObject.get(key) != null
                ? optString(jsonObject.get(key), def)
                : def;
    }

    public static String optString(JsonElement jsonElement) {
        return optString(jsonElement, null);
    }

    public static String optString(JsonElement jsonElement, String def) {
        return jsonElement == null || jsonElement.isJsonNull()
                ? def
                : jsonElement.getAsString();
    }

    public static int optInt(JsonObject jsonObject, String key) {
        return optInt(jsonObject, key, 0);
    }

    public static int optInt(JsonObject jsonObject, String key, int def) {
        return jsonObject != null
                && jsonObject.get(key) != null
                ? optInt(jsonObject.get(key), def)
                : def;
    }

    /**
     * Conversion errors of the caught kinds give def: the string "abc" yields def, while the
     * string "12" parses to 12.
     */
    public static int optInt(JsonElement jsonElement, int def) {
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            try {
                return jsonElement.getAsInt();
            } catch (ClassCastException | NumberFormatException | IllegalStateException e) {
                // ignored
            }
        }
        return def;
    }

    public static int optInt(JsonElement jsonElement) {
        return optInt(jsonElement, 0);
    }

    /**
     * Defaults to null rather than 0, so an absent or unreadable value can be told apart from a
     * real zero.
     */
    public static Integer optInteger(JsonObject jsonObject, String key) {
        return optInteger(jsonObject, key, null);
    }

    public static Integer optInteger(JsonObject jsonObject, String key, Integer def) {
        return jsonObject != null
                && jsonObject.get(key) != null
                ? optInteger(jsonObject.get(key), def)
                : def;
    }

    public static Integer optInteger(JsonElement jsonElement) {
        return optInteger(jsonElement, null);
    }

    public static Integer optInteger(JsonElement jsonElement, Integer def) {
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            try {
                return jsonElement.getAsInt();
            } catch (ClassCastException | NumberFormatException | IllegalStateException e) {
                // ignored
            }
        }
        return def;
    }

    public static boolean optBoolean(JsonObject jsonObject, String key, boolean def) {
        return jsonObject != null
                && jsonObject.get(key) != null
                ? optBoolean(jsonObject.get(key), def)
                : def;
    }

    public static boolean optBoolean(JsonObject jsonObject, String key) {
        return optBoolean(jsonObject, key, false);
    }

    public static boolean optBoolean(JsonElement jsonElement) {
        return optBoolean(jsonElement, false);
    }

    /**
     * Non-primitives give def. A JSON boolean is used as is; any other primitive is parsed as a
     * whole integer, with nonzero meaning true. So "1" gives true, "0" gives false, and "yes" or
     * "1.5" give def.
     */
    public static boolean optBoolean(JsonElement jsonElement, boolean def) {
        if (jsonElement != null && !jsonElement.isJsonNull() && jsonElement.isJsonPrimitive()) {
            JsonPrimitive jsonPrimitive = jsonElement.getAsJsonPrimitive();
            if (jsonPrimitive.isBoolean()) {
                def = jsonPrimitive.getAsBoolean();
            } else {
                try {
                    def = Integer.parseInt(jsonPrimitive.getAsString()) != 0;
                } catch (Exception ignored) {
                }
            }
        }
        return def;
    }

    public static long optLong(JsonObject jsonObject, String key, long def) {
        return jsonObject != null
                && jsonObject.get(key) != null
                ? optLong(jsonObject.get(key), def)
                : def;
    }

    public static long optLong(JsonObject jsonObject, String key) {
        return optLong(jsonObject, key, 0);
    }

    public static long optLong(JsonElement jsonElement, long def) {
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            try {
                return jsonElement.getAsLong();
            } catch (ClassCastException | NumberFormatException | IllegalStateException e) {
                //ignored
            }
        }
        return def;
    }

    public static long optLong(JsonElement jsonElement) {
        return optLong(jsonElement, 0);
    }

    public static float optFloat(JsonObject jsonObject, String key) {
        return optFloat(jsonObject, key, .0f);
    }

    public static float optFloat(JsonObject jsonObject, String key, float def) {
        return jsonObject != null
                && jsonObject.get(key) != null
                ? optFloat(jsonObject.get(key), def)
                : def;
    }

    public static float optFloat(JsonElement jsonElement, float def) {
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            try {
                return jsonElement.getAsFloat();
            } catch (ClassCastException | NumberFormatException | IllegalStateException e) {
                //ignored
            }
        }
        return def;
    }

    public static float optFloat(JsonElement jsonElement) {
        return optFloat(jsonElement, .0f);
    }
    
}
