package com.evtetra.sportsbook.util;

import com.evtetra.sportsbook.models.FreeBet;
import com.evtetra.sportsbook.models.MarketEvent;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Builds one swarm command: {"command":..., "rid":..., "params":{...}}; toString gives the JSON
 * that is sent. A "get" names the entities and fields it wants under params.what and its filters
 * under params.where, where a dotted path such as "game.start_ts.@lt" becomes nested objects.
 */
public class Swarm {

    private final JsonObject request = new JsonObject();

    private final JsonObject params = new JsonObject();

    private Swarm(String command) {
        request.addProperty("command", command);
        // params is attached once here and filled in place later, so every later call shows up in
        // toString.
        request.add("params", params);
    }

    public static Swarm with(String command) {
        return new Swarm(command);
    }

    public Swarm rid(long requestId) {
        // Calling this again replaces the id; the same goes for the param calls with a repeated
        // key.
        request.addProperty("rid", requestId);
        return this;
    }

    public Swarm param(String key, String value) {
        params.addProperty(key, value);
        return this;
    }

    public Swarm param(String key, Number value) {
        params.addProperty(key, value);
        return this;
    }

    public Swarm param(String key, boolean value) {
        params.addProperty(key, value);
        return this;
    }

    public Swarm param(String key, JsonElement value) {
        params.add(key, value);
        return this;
    }

    /**
     * Asks for the entity with the given fields; no fields means all of them.
     */
    public Swarm what(String entity, String... fields) {
        JsonArray list = new JsonArray();
        for (String field : fields) {
            list.add(field);
        }
        // Asking for the same entity again replaces its field list.
        what().add(entity, list);
        return this;
    }

    /**
     * Asks for the number of the entity's items instead of the items.
     */
    public Swarm whatCount(String entity) {
        // This shares the entity key with what(), so it replaces any field list asked for that
        // entity, and the reverse.
        what().addProperty(entity, "@count");
        return this;
    }

    /**
     * A null value adds no condition, e.g. an unset period.
     */
    public Swarm where(String path, Number value) {
        return value == null ? this : where(path, (JsonElement) new JsonPrimitive(value));
    }

    public Swarm where(String path, String value) {
        return value == null ? this : where(path, (JsonElement) new JsonPrimitive(value));
    }

    public Swarm where(String path, boolean value) {
        // No null check is needed: a boolean is always a condition, false included.
        return where(path, (JsonElement) new JsonPrimitive(value));
    }

    /**
     * Ids to match: the path must hold one of them.
     */
    public Swarm where(String path, Collection<Long> ids) {
        // An empty collection still adds {"@in":[]}.
        return ids == null ? this : where(path, (JsonElement) buildInObject(null, ids));
    }

    /**
     * An object value is merged with the conditions already set at that path.
     */
    public Swarm where(String path, JsonElement value) {
        if (value == null) {
            return this;
        }
        JsonObject where = params.getAsJsonObject("where");
        if (where == null) {
            where = new JsonObject();
            params.add("where", where);
        }
        // E.g. "game.start_ts.@lt" splits into game, start_ts and @lt, and gives
        // {"game":{"start_ts":{"@lt":value}}}. A later "game.start_ts.@gt" is added beside it.
        String[] keys = path.split("\\.");
        JsonObject parent = where;
        for (int i = 0; i < keys.length - 1; i++) {
            JsonElement child = parent.get(keys[i]);
            // A non-object value found at a middle key is replaced by an object, and that value is
            // lost.
            if (child == null || !child.isJsonObject()) {
                child = new JsonObject();
                parent.add(keys[i], child);
            }
            parent = child.getAsJsonObject();
        }
        put(parent, keys[keys.length - 1], value);
        return this;
    }

    public Swarm sort(String field, String order) {
        JsonObject sort = new JsonObject();
        sort.addProperty(field, order);
        // Only one sort field is kept; a second call replaces the first. The same holds for
        // pagination.
        params.add("sort", sort);
        return this;
    }

    /**
     * One page: count items starting at offset.
     */
    public Swarm pagination(int count, int offset) {
        JsonObject pagination = new JsonObject();
        pagination.addProperty("count", count);
        pagination.addProperty("offset", offset);
        params.add("pagination", pagination);
        return this;
    }

    /**
     * Keeps the query open: the server then pushes the changes under the returned subid.
     */
    public Swarm subscribe() {
        params.addProperty("subscribe", true);
        return this;
    }

    public Swarm bets(MarketEvent event) {
        return bets(Collections.singletonList(event));
    }

    /**
     * Each selection goes with the price the user saw, so the server can tell a changed price.
     */
    public Swarm bets(List<MarketEvent> events) {
        JsonArray bets = new JsonArray();
        for (MarketEvent event : events) {
            JsonObject bet = new JsonObject();
            bet.addProperty("event_id", event.getId());
            // The price goes out as a JSON number when its text parses, otherwise as the text
            // itself.
            bet.add("price", price(event.getCurrentFactor()));
            bets.add(bet);
        }
        params.add("bets", bets);
        return this;
    }

    /**
     * Pays the bet with the free bet, unless it is paid with bonus money.
     */
    public Swarm useFreeBet(FreeBet freeBet, boolean isBonusMoney) {
        // A bet paid with bonus money never sends bonus_id, even when a free bet is chosen.
        if (freeBet != null && !isBonusMoney) {
            params.addProperty("bonus_id", freeBet.getId());
        }
        return this;
    }

    @Override
    public String toString() {
        return request.toString();
    }

    /**
     * {key:{"@in":[ids]}}, or {"@in":[ids]} with a null key.
     */
    public static JsonObject buildInObject(String key, Collection<Long> ids) {
        JsonArray values = new JsonArray();
        for (Long id : ids) {
            values.add(id);
        }
        return inObject(key, values);
    }

    public static JsonObject buildInObject(String key, int... values) {
        JsonArray array = new JsonArray();
        for (int value : values) {
            array.add(value);
        }
        return inObject(key, array);
    }

    private static JsonObject inObject(String key, JsonArray values) {
        JsonObject in = new JsonObject();
        in.add("@in", values);
        // A null key gives the bare {"@in":[...]}; where(path, ids) uses this and puts the path in
        // front itself.
        if (key == null) {
            return in;
        }
        JsonObject object = new JsonObject();
        object.add(key, in);
        return object;
    }

    private JsonObject what() {
        JsonObject what = params.getAsJsonObject("what");
        // Created on first use, so a command that asks for nothing carries no "what".
        if (what == null) {
            what = new JsonObject();
            params.add("what", what);
        }
        return what;
    }

    private static void put(JsonObject parent, String key, JsonElement value) {
        JsonElement current = parent.get(key);
        // Objects merge key by key, at every depth. Any other value, or an object over a
        // non-object, replaces what was there. E.g. {"@gt":0} then {"@lt":9} at one path keep both
        // keys.
        if (current != null && current.isJsonObject() && value.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : value.getAsJsonObject().entrySet()) {
                put(current.getAsJsonObject(), entry.getKey(), entry.getValue());
            }
        } else {
            parent.add(key, value);
        }
    }

    private static JsonElement price(String price) {
        try {
            // BigDecimal keeps the digits of the text, so "1.50" is sent as 1.50 and not as a
            // rounded double.
            return new JsonPrimitive(new BigDecimal(price));
        } catch (NumberFormatException e) {
            return new JsonPrimitive(price);
        }
    }
}
