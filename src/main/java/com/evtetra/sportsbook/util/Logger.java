/*
 * A thin wrapper over android.util.Log. Error and warning calls forward to Log, tagged with the
 * given name or with a class's simple name. Both d overloads and i have empty bodies, so debug and
 * info messages are dropped.
 */
package com.evtetra.sportsbook.util;

import android.util.Log;

public class Logger {
    private static final String LOG_TAG = "com.evtetra.sportsbook";

    public static void d(Class<?> cls, String msg) {
    }

    public static void d(String className, String msg) {
    }

    public static void e(Throwable e) {
        // Only this overload uses the fixed package tag; the others take their tag from the
        // caller.
        Log.e(LOG_TAG, e.getMessage(), e);
    }

    public static void e(Class<?> cls, Throwable e) {
        Log.e(cls.getSimpleName(), e.getMessage(), e);
    }

    public static void e(String className, String msg) {
        Log.e(className, msg);
    }

    public static void e(Class<?> cls, String msg, Throwable e) {
        Log.e(cls.getSimpleName(), msg, e);
    }

    public static void e(String className, String msg, Throwable e) {
        Log.e(className, msg, e);
    }

    public static void w(String className, String msg) {
        Log.w(className, msg);
    }

    public static void i(String className, String msg) {
    }

}
