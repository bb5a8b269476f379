/*
 * Error handler for the balance feed that logs the error, disposes the current connection and
 * pushes an empty Balance into balanceSubject.
 */
package com.evtetra.sportsbook.repository;

import com.evtetra.sportsbook.models.Balance;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.util.Logger;

import io.reactivex.functions.Consumer;

final class BalanceErrorConsumer implements Consumer {

    private final UserRepositoryImpl repository;

    BalanceErrorConsumer(UserRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public final void accept(Object error) {
        Logger.e((Throwable) error);
        RxDecor.dispose(repository.connection);
        // The subject gets a value instead of onError, so it stays open. BalanceStartConsumer
        // resubscribes for a later subscriber once this connection reports itself disposed.
        repository.balanceSubject.onNext(new Balance());
    }
}
