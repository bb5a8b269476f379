// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging): not served from
// Maven Central (only from Google's own repository). Plain: a push message built from the extras
// it arrived with.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    private final Bundle extras;

    /**
     * @param extras the sender under "from"; every other string extra is the data payload
     */
    public RemoteMessage(Bundle extras) {
        this.extras = extras;
    }

    public String getFrom() {
        return extras.getString("from");
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            // Only "from" is dropped; Firebase also drops its reserved keys.
            if (!"from".equals(key) && value instanceof String) {
                data.put(key, (String) value);
            }
        }
        return data;
    }
}
