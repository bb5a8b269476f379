package com.evtetra.sportsbook.ui.connection;

/**
 * Unboxes the availability result and passes it to the receiver's listener.
 */
final class ReceiverStateConsumer implements io.reactivex.c.f {

    private final ConnectionReceiver receiver;

    ReceiverStateConsumer(ConnectionReceiver receiver) {
        this.receiver = receiver;
    }

    @Override public final void a(Object value) {
        // Expects a Boolean; any other value throws ClassCastException here.
        boolean isOpened = ((Boolean) value).booleanValue();
{ receiver.listener.onConnectionStateChanged(isOpened); }
    }
}
