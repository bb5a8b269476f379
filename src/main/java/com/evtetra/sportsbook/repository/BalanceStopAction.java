/*
 * Dispose hook paired with BalanceStartConsumer that decrements the shared subscriberCount and, at
 * zero, tears the feed down.
 */
package com.evtetra.sportsbook.repository;

import com.evtetra.sportsbook.rx.RxDecor;

import io.reactivex.functions.Action;
import io.reactivex.subjects.BehaviorSubject;

final class BalanceStopAction implements Action {

    private final UserRepositoryImpl repository;

    BalanceStopAction(UserRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public final void run() {
        // The last subscriber left: stop the feed and drop the cached balance.
        if (repository.subscriberCount.decrementAndGet() == 0) {
            RxDecor.dispose(repository.connection);
            // With connection null, BalanceStartConsumer's disposed check is skipped until the
            // count starts again from 0.
            repository.connection = null;
            // The next getBalance() caller does not see the old balance replayed, while streams
            // built earlier stay bound to the old subject.
            repository.balanceSubject = BehaviorSubject.create();
        }
    }
}
