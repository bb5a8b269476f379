// Stand-in for Google Analytics' Tracker (play-services-analytics): not served from Maven Central.
// Plain: only the members the app calls; it records and sends nothing.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    Tracker() {
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
    }

    public void setScreenName(String screenName) {
    }

    /**
     * Drops the hit; Google Analytics queues it for sending.
     */
    public void send(Map<String, String> params) {
    }
}
