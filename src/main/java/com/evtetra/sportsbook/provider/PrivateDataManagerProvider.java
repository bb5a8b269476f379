/*
 * Lazily creates one SharedPreferencesDataManager, the settings store that DataSourceProvider
 * reads server addresses from. The method is synchronized, so concurrent first calls build one.
 */
package com.evtetra.sportsbook.provider;

import android.content.Context;

import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.repository.managers.SharedPreferencesDataManager;

/**
 * Holds the one settings store of the app.
 */
public final class PrivateDataManagerProvider {

    private static PrivateDataManager instance;

    private PrivateDataManagerProvider() {
    }

    public static synchronized PrivateDataManager provide(Context context) {
        if (instance == null) {
            // Only the application context is kept, so the static instance holds no activity.
            instance = new SharedPreferencesDataManager(context.getApplicationContext());
        }
        return instance;
    }
}
