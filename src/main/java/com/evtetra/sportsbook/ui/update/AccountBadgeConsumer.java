/*
 * Receives each boolean from AccountNotificationManager's polling stream and shows the account
 * badge on the manager's view when it is true, or removes the badge when it is false.
 */
package com.evtetra.sportsbook.ui.update;

import io.reactivex.functions.Consumer;

final class AccountBadgeConsumer implements Consumer {

    private final AccountNotificationManager manager;

    AccountBadgeConsumer(AccountNotificationManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Object t) throws Exception {
        if ((Boolean) t) {
            manager.view.showAccountBadge();
        } else {
            manager.view.removeAccountBadge();
        }
    }
}
