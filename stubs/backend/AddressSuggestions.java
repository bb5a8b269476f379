/*
 * Stand-in for the betting backend, for tests and the start command: the address-suggestion
 * service. A JSON POST {"query": "..."} gets {"suggestions": [{"value", "unrestricted_value"}]}
 * with the seed addresses that hold every word of the query (case-insensitive), at most 10.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class AddressSuggestions {

    private static final int MAX = 10;

    private final BackendState state;

    AddressSuggestions(BackendState state) {
        this.state = state;
    }

    MockResponse handle(RecordedRequest request) {
        JsonObject body = new JsonParser().parse(request.getBody().readUtf8()).getAsJsonObject();
        String query = SwarmApi.string(body, "query");
        String[] words = query == null ? new String[0] : query.toLowerCase().trim().split("[\\s,.]+");
        JsonArray suggestions = new JsonArray();
        synchronized (state) {
            for (JsonElement element : state.addresses) {
                String address = element.getAsString();
                if (suggestions.size() < MAX && query != null && !query.trim().isEmpty() && containsAll(address.toLowerCase(), words)) {
                    JsonObject suggestion = SwarmApi.object("value", address);
                    suggestion.addProperty("unrestricted_value", "Россия, " + address);
                    suggestions.add(suggestion);
                }
            }
        }
        return MobileApi.json(SwarmApi.wrap("suggestions", suggestions).toString());
    }

    private static boolean containsAll(String text, String[] words) {
        for (String word : words) {
            if (!text.contains(word)) return false;
        }
        return true;
    }
}
