/*
 * Runs when the presenter's one-second timer fires. If the repository reports the connection open,
 * it closes the screen through closeWithLog; otherwise it only logs, and the screen stays until
 * another check or connectivity change.
 */
package com.evtetra.sportsbook.ui.connection;

import com.evtetra.sportsbook.util.Logger;

final class ConnectionOpenedConsumer implements io.reactivex.functions.Consumer {

    private final ConnectionErrorPresenter presenter;

    ConnectionOpenedConsumer(ConnectionErrorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public final void accept(Object tick) {
        if (presenter.swarmRepository.isConnectionOpened()) {
            presenter.closeWithLog("Connection Opened");
        } else {
            Logger.d("DebugTag", "Connection Closed");
        }
    }
}
