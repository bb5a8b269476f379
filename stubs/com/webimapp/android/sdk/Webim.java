// Stand-in for the Webim mobile SDK (com.webimapp.android.sdk): not served from Maven Central.
// Only the members this app calls, own code. Sessions talk to the in-memory chat of InMemoryChat.
package com.webimapp.android.sdk;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Webim {

    private Webim() {
    }

    public static SessionBuilder newSessionBuilder() {
        return new SessionBuilder();
    }

    /**
     * Reads a push payload: a JSON object, or the text of the push's data map, with the keys
     * "type" (a {@link WebimPushNotification.NotificationType} name), "event" and "params" (an
     * array of strings).
     *
     * @return null when the text is not such a push
     */
    public static WebimPushNotification parseFcmPushNotification(String message) {
        try {
            JsonReader reader = new JsonReader(new StringReader(message));
            reader.setLenient(true);
            JsonElement root = new JsonParser().parse(reader);
            if (!root.isJsonObject()) {
                return null;
            }
            JsonObject push = root.getAsJsonObject();
            if (!push.has("type") || !push.has("event")) {
                return null;
            }
            WebimPushNotification.NotificationType type =
                    WebimPushNotification.NotificationType.valueOf(push.get("type").getAsString());
            String event = push.get("event").getAsString();
            List<String> params = new ArrayList<>();
            JsonElement paramsElement = push.get("params");
            if (paramsElement != null && paramsElement.isJsonPrimitive()) {
                // Data map values are strings, so the array may come as its JSON text.
                JsonReader paramsReader = new JsonReader(new StringReader(paramsElement.getAsString()));
                paramsReader.setLenient(true);
                paramsElement = new JsonParser().parse(paramsReader);
            }
            if (paramsElement != null && paramsElement.isJsonArray()) {
                JsonArray array = paramsElement.getAsJsonArray();
                for (JsonElement param : array) {
                    params.add(param.getAsString());
                }
            }
            return new Push(type, event, Collections.unmodifiableList(params));
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static final class SessionBuilder {

        private String accountName;
        private String location;

        SessionBuilder() {
        }

        public SessionBuilder setAccountName(String accountName) {
            this.accountName = accountName;
            return this;
        }

        public SessionBuilder setLocation(String location) {
            this.location = location;
            return this;
        }

        /**
         * Must run on a thread with a looper: the session's callbacks are delivered there.
         */
        public WebimSession build() {
            if (accountName == null || accountName.isEmpty() || location == null || location.isEmpty()) {
                throw new IllegalArgumentException("account name and location are required");
            }
            Looper looper = Looper.myLooper();
            if (looper == null) {
                throw new IllegalStateException("a session is built on a thread with a Looper");
            }
            // No connection is made: the account name and location are checked for presence but
            // otherwise unused.
            return InMemoryChat.newSession(new Handler(looper));
        }
    }

    private static final class Push implements WebimPushNotification {

        private final NotificationType type;
        private final String event;
        private final List<String> params;

        Push(NotificationType type, String event, List<String> params) {
            this.type = type;
            this.event = event;
            this.params = params;
        }

        @Override
        public NotificationType getType() {
            return type;
        }

        @Override
        public String getEvent() {
            return event;
        }

        @Override
        public List<String> getParams() {
            return params;
        }
    }
}
