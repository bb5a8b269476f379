/*
 * Wraps Crashlytics reporting: init registers Crashlytics with Fabric using the application
 * context before the save methods report caught exceptions, and the tagged variant writes the tag
 * to the Crashlytics log first.
 */
package com.evtetra.sportsbook.util;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

public class CrashlyticsUtils {
    public static void init(Context context) {
        Fabric.with(context.getApplicationContext(), new Crashlytics());
    }

    public static void saveException(Throwable e) {
        Crashlytics.logException(e);
    }

    public static void saveException(String tag, Throwable e) {
        Crashlytics.log(tag);
        Crashlytics.logException(e);
    }
}
