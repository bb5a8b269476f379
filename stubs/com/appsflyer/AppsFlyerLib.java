// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk): not served from Maven Central.
// Plain: only the members the app calls; it tracks, records and sends nothing.
package com.appsflyer;

import android.app.Application;
import android.content.Context;

import java.util.Map;

public class AppsFlyerLib {

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    protected AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    /** The app passes null for the conversion listener, so its type is left open here. */
    public AppsFlyerLib init(String devKey, Object conversionListener, Context context) {
        return this;
    }

    public void startTracking(Application application) {
    }

    public void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }
}
