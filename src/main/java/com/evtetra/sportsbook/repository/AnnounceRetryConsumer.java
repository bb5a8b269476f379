/*
 * Error consumer for announce polling that logs the throwable and asks the repository to start
 * polling again.
 */
package com.evtetra.sportsbook.repository;

import com.evtetra.sportsbook.util.Logger;

import io.reactivex.functions.Consumer;

final class AnnounceRetryConsumer implements Consumer {

    private final AnnounceRepository repository;

    AnnounceRetryConsumer(AnnounceRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void accept(Object error) {
        Logger.e((Throwable) error);
        // The first start in AnnounceStartConsumer passes 0, while this restart passes 5.
        repository.startPolling(5L);
    }
}
