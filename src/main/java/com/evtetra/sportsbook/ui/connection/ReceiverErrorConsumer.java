/*
 * Error handler for ConnectionReceiver's availability check: passes the Throwable to
 * RxDecor.errorNoAction under the receiver's class, so the listener is not called when the check
 * fails.
 */
package com.evtetra.sportsbook.ui.connection;

import com.evtetra.sportsbook.rx.RxDecor;

final class ReceiverErrorConsumer implements io.reactivex.functions.Consumer {

    private final ConnectionReceiver receiver;

    ReceiverErrorConsumer(ConnectionReceiver receiver) {
        this.receiver = receiver;
    }

    @Override public final void accept(Object error) {
        Throwable throwable = (Throwable) error;
        RxDecor.errorNoAction(ConnectionReceiver.class, throwable);
    }
}
