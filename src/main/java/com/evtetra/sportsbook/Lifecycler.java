/*
 * Keeps one static count of started activities, shared by every instance. onActivityStarted raises
 * it, onActivityStopped lowers it, and isInBackground reads it to tell whether any screen of the
 * app is visible. The other lifecycle callbacks do nothing.
 */
package com.evtetra.sportsbook;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts the started activities; the app is in the background when none is started.
 */
public class Lifecycler implements Application.ActivityLifecycleCallbacks {

    /**
     * Zero before the first activity starts and again after the last one stops.
     */
    private static int startedActivities;

    public static boolean isInBackground() {
        return startedActivities == 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
