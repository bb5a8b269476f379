/*
 * Re-checks internet availability on every broadcast it receives and passes the boolean result to
 * its Listener through ReceiverStateConsumer. Failures of the check go to ReceiverErrorConsumer,
 * which only logs them. Which broadcasts arrive depends on where and how the receiver is
 * registered.
 */
package com.evtetra.sportsbook.ui.connection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.util.NetworkManager;

public class ConnectionReceiver extends BroadcastReceiver {

    /**
     * Package-private so ReceiverStateConsumer can reach it.
     */
    Listener listener;

    public ConnectionReceiver(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkManager.getInstance(context).isInternetAvailable()
                .compose(RxDecor::async)
                .subscribe(new ReceiverStateConsumer(this), new ReceiverErrorConsumer(this));
    }

    public interface Listener {
        void onConnectionStateChanged(boolean isOpened);
    }
}
