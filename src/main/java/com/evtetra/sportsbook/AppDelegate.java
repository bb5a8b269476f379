package com.evtetra.sportsbook;

import android.app.Application;
import android.content.Context;

import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.util.CrashlyticsUtils;
import com.facebook.drawee.backends.pipeline.Fresco;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * The application: keeps its context for code that has none at hand and starts the libraries the
 * screens rely on.
 */
public class AppDelegate extends Application {

    /**
     * Holds the application context rather than an activity, so keeping it in a static field keeps
     * no screen alive.
     */
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any library starts, so code they run that calls getAppContext() gets a value.
        // The getter returns null before onCreate.
        appContext = getApplicationContext();
        // Counts started activities, so background work can tell whether the app is visible.
        registerActivityLifecycleCallbacks(new Lifecycler());
        CrashlyticsUtils.init(this);
        Fresco.initialize(this);
        AnalyticsUtils.init(this);
        // Streams subscribed without an error consumer (database writes, the coupon, favourites and
        // whats_up streams) log a dropped connection instead of ending the app.
        RxJavaPlugins.setErrorHandler(t -> RxDecor.errorNoAction(AppDelegate.class, t));
    }
}
