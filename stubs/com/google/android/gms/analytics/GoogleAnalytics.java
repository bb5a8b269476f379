// Stand-in for Google Analytics (com.google.android.gms:play-services-analytics): not served from
// Maven Central (only from Google's own repository). Plain: only the members the app calls; it
// records and sends nothing.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {

    private static final GoogleAnalytics INSTANCE = new GoogleAnalytics();

    private GoogleAnalytics() {
    }

    public static GoogleAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /** The configuration resource is not read. */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
