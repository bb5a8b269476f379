/*
 * Lazily creates one SharedPreferencesAccountDataManager and returns it on every later call. The
 * method is synchronized, so concurrent first calls still build only one.
 */
package com.evtetra.sportsbook.provider;

import android.content.Context;

import com.evtetra.sportsbook.repository.managers.AccountDataManager;
import com.evtetra.sportsbook.repository.managers.SharedPreferencesAccountDataManager;

/**
 * Holds the one store of the account credentials.
 */
public final class AccountDataManagerProvider {

    private static AccountDataManager instance;

    private AccountDataManagerProvider() {
    }

    public static synchronized AccountDataManager provide(Context context) {
        if (instance == null) {
            // Only the application context is kept, so the static instance holds no activity.
            instance = new SharedPreferencesAccountDataManager(context.getApplicationContext());
        }
        return instance;
    }
}
