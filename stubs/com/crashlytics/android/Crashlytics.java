// Stand-in for Crashlytics (com.crashlytics.sdk.android:crashlytics): not served from Maven
// Central (only from Fabric's own repository). Plain: only the members the app calls; it reports,
// records and sends nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    public static void log(String message) {
    }

    public static void logException(Throwable throwable) {
    }
}
