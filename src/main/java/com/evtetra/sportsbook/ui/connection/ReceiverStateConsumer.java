/*
 * Delivers each availability result from ConnectionReceiver's check to the receiver's listener; a
 * non-Boolean value would make the cast throw.
 */
package com.evtetra.sportsbook.ui.connection;

final class ReceiverStateConsumer implements io.reactivex.functions.Consumer {

    private final ConnectionReceiver receiver;

    ReceiverStateConsumer(ConnectionReceiver receiver) {
        this.receiver = receiver;
    }

    @Override public final void accept(Object value) {
        boolean isOpened = ((Boolean) value).booleanValue();
{ receiver.listener.onConnectionStateChanged(isOpened); }
    }
}
