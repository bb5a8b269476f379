/*
 * Stand-in for the betting backend, for tests and the start command: answers a Swarm "get" by
 * walking the sports tree with the request's what/where, and works out the diff pushed to a
 * subscription when the answer changes.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

final class SportsQuery {

    private static final String[] LEVELS = BackendState.LEVELS;

    private final JsonObject what;
    private final JsonObject where;
    /** The deepest level with a condition: an item above it is shown only if it has a match below. */
    private final int deepestWhere;
    /** The deepest level the walk must reach (asked for, counted or filtered). */
    private final int deepest;

    private SportsQuery(JsonObject what, JsonObject where) {
        this.what = what == null ? new JsonObject() : what;
        this.where = where == null ? new JsonObject() : where;
        int deepestWhat = -1;
        int deepestWhere = -1;
        for (int level = 0; level < LEVELS.length; level++) {
            if (this.what.has(LEVELS[level])) deepestWhat = level;
            if (this.where.has(LEVELS[level])) deepestWhere = level;
        }
        this.deepestWhere = deepestWhere;
        this.deepest = Math.max(deepestWhat, deepestWhere);
    }

    /**
     * The answer to a get: the highest level named in what, keyed by id, each item holding the
     * fields asked for and the next level asked for. Levels left out of what pass their children up;
     * a level asked as "@count" becomes the number of matching items in its parent.
     */
    static JsonObject run(JsonObject sports, JsonObject what, JsonObject where) {
        JsonObject result = new JsonObject();
        SportsQuery query = new SportsQuery(what, where);
        query.walk(sports, 0, result);
        // the top level is there even when nothing matched, so the app reads an empty list
        for (String level : LEVELS) {
            if (query.what.has(level) && !isCount(query.what.get(level))) {
                if (!result.has(level)) result.add(level, new JsonObject());
                break;
            }
        }
        return result;
    }

    /** Adds the matching items to out; returns how many matches (at the deepest condition) they hold. */
    private int walk(JsonObject items, int level, JsonObject out) {
        if (items == null) return 0;
        String name = LEVELS[level];
        boolean counted = isCount(what.get(name));
        boolean shown = what.has(name) && !counted;
        int total = 0;
        int count = 0;
        for (Map.Entry<String, JsonElement> entry : items.entrySet()) {
            JsonObject item = entry.getValue().getAsJsonObject();
            if (!matches(item, where.get(name))) continue;
            JsonObject projection = shown ? project(item, level, what.get(name)) : null;
            int matched = 1;
            if (level < deepest) {
                int below = walk(item.getAsJsonObject(LEVELS[level + 1]), level + 1, shown ? projection : out);
                if (level < deepestWhere) {
                    if (below == 0) continue;
                    matched = below;
                }
            }
            if (shown) {
                if (!out.has(name)) out.add(name, new JsonObject());
                out.getAsJsonObject(name).add(entry.getKey(), projection);
            }
            total += matched;
            count++;
        }
        if (counted) {
            out.addProperty(name, count + (out.has(name) ? out.get(name).getAsInt() : 0));
        }
        return total;
    }

    private static boolean isCount(JsonElement fields) {
        if (fields == null) return false;
        if (fields.isJsonPrimitive()) return "@count".equals(fields.getAsString());
        if (fields.isJsonArray()) {
            for (JsonElement field : fields.getAsJsonArray()) {
                if (field.isJsonPrimitive() && "@count".equals(field.getAsString())) return true;
            }
        }
        return false;
    }

    /** The item's own fields (those listed, or all when the list is empty), without its children. */
    private static JsonObject project(JsonObject item, int level, JsonElement fields) {
        String child = level + 1 < LEVELS.length ? LEVELS[level + 1] : null;
        JsonObject all = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : item.entrySet()) {
            if (!entry.getKey().equals(child)) all.add(entry.getKey(), entry.getValue().deepCopy());
        }
        if ("game".equals(LEVELS[level])) {
            JsonObject markets = item.getAsJsonObject("market");
            all.addProperty("markets_count", markets == null ? 0 : markets.size());
        }
        if (fields == null || !fields.isJsonArray() || fields.getAsJsonArray().size() == 0) return all;
        JsonObject some = new JsonObject();
        for (JsonElement field : fields.getAsJsonArray()) {
            String key = field.getAsString();
            if (all.has(key)) some.add(key, all.get(key));
        }
        return some;
    }

    // ---- where ----

    /** An item matches when each field condition holds; "@or" holds when any of its conditions does. */
    static boolean matches(JsonObject item, JsonElement condition) {
        if (condition == null || !condition.isJsonObject()) return true;
        for (Map.Entry<String, JsonElement> entry : condition.getAsJsonObject().entrySet()) {
            if (entry.getKey().equals("@or")) {
                boolean any = false;
                for (JsonElement alternative : entry.getValue().getAsJsonArray()) {
                    any |= matches(item, alternative);
                }
                if (!any) return false;
            } else if (!test(item.get(entry.getKey()), entry.getValue())) {
                return false;
            }
        }
        return true;
    }

    /** One field against its condition: a value (equal), a list (one of), or @in, @lt, @gt, @like. */
    static boolean test(JsonElement value, JsonElement condition) {
        if (condition == null || condition.isJsonNull()) return true;
        if (condition.isJsonArray()) return in(value, condition.getAsJsonArray());
        if (condition.isJsonPrimitive()) return same(value, condition);
        for (Map.Entry<String, JsonElement> op : condition.getAsJsonObject().entrySet()) {
            JsonElement arg = op.getValue();
            if (arg.isJsonNull()) continue;
            switch (op.getKey()) {
                case "@in":
                    if (!in(value, arg.getAsJsonArray())) return false;
                    break;
                case "@lt":
                    if (number(value) == null || number(value) >= arg.getAsDouble()) return false;
                    break;
                case "@gt":
                    if (number(value) == null || number(value) <= arg.getAsDouble()) return false;
                    break;
                case "@like":
                    if (!like(value, arg)) return false;
                    break;
                default:
                    // a nested field, e.g. {"search_key": {"id": 5}}
                    if (value == null || !value.isJsonObject() || !test(value.getAsJsonObject().get(op.getKey()), arg)) {
                        return false;
                    }
            }
        }
        return true;
    }

    private static boolean in(JsonElement value, JsonArray values) {
        for (JsonElement candidate : values) {
            if (same(value, candidate)) return true;
        }
        return false;
    }

    /** Numbers, booleans (as 0/1) and numeric strings compare by value, other strings exactly. */
    static boolean same(JsonElement value, JsonElement expected) {
        if (value == null || value.isJsonNull() || !value.isJsonPrimitive()) return false;
        Double a = number(value);
        Double b = number(expected);
        if (a != null && b != null) return a.doubleValue() == b.doubleValue();
        return value.getAsString().equals(expected.getAsString());
    }

    static Double number(JsonElement value) {
        if (value == null || !value.isJsonPrimitive()) return null;
        JsonPrimitive primitive = value.getAsJsonPrimitive();
        if (primitive.isBoolean()) return primitive.getAsBoolean() ? 1d : 0d;
        try {
            return Double.parseDouble(primitive.getAsString());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Case-insensitive "contains"; the pattern may be a string or {language: string} (any language). */
    private static boolean like(JsonElement value, JsonElement pattern) {
        if (value == null || !value.isJsonPrimitive()) return false;
        String text = value.getAsString().toLowerCase();
        if (pattern.isJsonPrimitive()) return text.contains(pattern.getAsString().toLowerCase());
        for (Map.Entry<String, JsonElement> byLanguage : pattern.getAsJsonObject().entrySet()) {
            if (text.contains(byLanguage.getValue().getAsString().toLowerCase())) return true;
        }
        return false;
    }

    // ---- diff ----

    /**
     * What turns the old answer into the new one, in the form the app merges: changed or added
     * keys with their new value (objects only with what changed inside), removed keys as null.
     * Empty when nothing changed.
     */
    static JsonObject diff(JsonObject before, JsonObject after) {
        JsonObject diff = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : after.entrySet()) {
            JsonElement old = before.get(entry.getKey());
            JsonElement now = entry.getValue();
            if (old != null && old.isJsonObject() && now.isJsonObject()) {
                JsonObject inner = diff(old.getAsJsonObject(), now.getAsJsonObject());
                if (inner.size() > 0) diff.add(entry.getKey(), inner);
            } else if (!now.equals(old)) {
                diff.add(entry.getKey(), now);
            }
        }
        for (String key : before.keySet()) {
            if (!after.has(key)) diff.add(key, JsonNull.INSTANCE);
        }
        return diff;
    }
}
