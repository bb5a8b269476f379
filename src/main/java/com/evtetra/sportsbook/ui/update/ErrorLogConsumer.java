/*
 * Logs, under the manager's class, any error that ends the badge polling stream. Once an error
 * arrives, polling stays stopped until updateAccountBadge runs again.
 */
package com.evtetra.sportsbook.ui.update;

import com.evtetra.sportsbook.util.Logger;

import io.reactivex.functions.Consumer;

final class ErrorLogConsumer implements Consumer {

    private final AccountNotificationManager manager;

    ErrorLogConsumer(AccountNotificationManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Object t) throws Exception {
        Logger.e(manager.getClass(), (Throwable) t);
    }
}
