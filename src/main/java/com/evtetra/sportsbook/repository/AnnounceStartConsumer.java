/*
 * Subscribe hook for the announce stream that counts subscribers in the repository's shared
 * refreshCounter, which AnnounceStopAction decrements.
 */
package com.evtetra.sportsbook.repository;

import io.reactivex.functions.Consumer;

final class AnnounceStartConsumer implements Consumer {

    private final AnnounceRepository repository;

    AnnounceStartConsumer(AnnounceRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void accept(Object ignored) {
        // Only the first subscriber starts polling.
        if (repository.refreshCounter.getAndIncrement() == 0) {
            // This start passes 0, while the restart after an error in AnnounceRetryConsumer
            // passes 5.
            repository.startPolling(0L);
        }
    }
}
