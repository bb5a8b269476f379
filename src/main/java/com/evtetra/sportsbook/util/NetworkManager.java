/*
 * A lazily created, process-wide singleton around ConnectivityManager. It reports the active
 * network's type and connection state, and offers a Flowable that checks whether the internet is
 * reachable by resolving a host name.
 */
package com.evtetra.sportsbook.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import io.reactivex.Flowable;

import java.net.InetAddress;

public class NetworkManager {

    private static NetworkManager instance;
    private ConnectivityManager connectivityManager;

    private NetworkManager(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static NetworkManager getInstance(Context context) {
        if (instance == null) {
            // The application context is held, so the singleton does not keep an activity alive.
            // The first caller's context creates the instance, and contexts passed later are
            // ignored.
            instance = new NetworkManager(context.getApplicationContext());
        }
        return instance;
    }

    public int fetchNetworkType() {
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            return activeNetworkInfo.getType();
        }

        // Returns 0 when there is no active network.
        return 0;
    }

    public boolean isNetworkConnected() {
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            return activeNetworkInfo.isConnected();
        }

        // No active network counts as not connected.
        return false;
    }

    /**
     * check if Internet is available by resolving a host name
     */
    public Flowable<Boolean> isInternetAvailable() {
        // defer runs the lookup again on each subscription, on the subscribing thread. The lookup
        // blocks, so it belongs off the main thread. It emits true when the name resolves; any
        // exception is logged and emits false.
        return Flowable.defer(() -> {
            Flowable<Boolean> result;
            try {
                result = Flowable.just(!InetAddress.getByName("google.com").equals(""));
            } catch (Exception e) {
                Logger.e(NetworkManager.class, e);
                result = Flowable.just(false);
            }
            return result;
        });
    }
}
