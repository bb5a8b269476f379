/*
 * Lazily builds one shared AuthDelegate and returns it on every call. Each dependency comes from
 * the application context, so the instance never holds the caller's context. After the first call,
 * the context argument is ignored and the same delegate comes back.
 */
package com.evtetra.sportsbook.auth;

import android.content.Context;

import com.evtetra.sportsbook.provider.AccountDataManagerProvider;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;

public class AuthDelegateProvider {

    private static AuthDelegate instance;

    public static AuthDelegate provideAuthDelegate(Context context) {
        if (instance == null) {
            // Only the first call wires the dependencies. Later calls skip this block entirely.
            instance = new AuthDelegate(
                    AccountDataManagerProvider.provide(context.getApplicationContext()),
                    RepositoryProvider.provideAnnounceRepository(context.getApplicationContext()),
                    RepositoryProvider.provideFavoriteRepository(context.getApplicationContext()),
                    RepositoryProvider.provideCouponRepository(context.getApplicationContext()),
                    PrivateDataManagerProvider.provide(context.getApplicationContext())
            );
        }

        return instance;
    }

}
