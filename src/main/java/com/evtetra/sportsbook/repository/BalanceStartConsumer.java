package com.evtetra.sportsbook.repository;

import io.reactivex.functions.Consumer;

/**
 * Paired with BalanceStopAction; the counter must rise here exactly once per subscription.
 */
final class BalanceStartConsumer implements Consumer {

    private final UserRepositoryImpl repository;

    BalanceStartConsumer(UserRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public final void accept(Object ignored) {
        // Subscribe for the first subscriber, or resubscribe if the previous connection was disposed.
        if (repository.subscriberCount.getAndIncrement() == 0) {
            repository.subscribeBalance();
        } else if (repository.connection != null && repository.connection.isDisposed()) {
            repository.subscribeBalance();
        }
    }
}
