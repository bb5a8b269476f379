// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics): not served from Maven
// Central (only from Google's own repository). Plain: it has only the members the app calls and
// records and sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public static final class Event {
        public static final String ECOMMERCE_PURCHASE = "ecommerce_purchase";

        private Event() {
        }
    }

    public static final class Param {
        public static final String VALUE = "value";

        private Param() {
        }
    }

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Drops the event; Firebase logs it for upload.
     */
    public void logEvent(String name, Bundle params) {
    }
}
