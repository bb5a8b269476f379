package com.evtetra.sportsbook.repository;

import io.reactivex.functions.Consumer;

/**
 * Paired with AnnounceStopAction through refreshCounter.
 */
final class AnnounceStartConsumer implements Consumer {

    private final AnnounceRepository repository;

    AnnounceStartConsumer(AnnounceRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void accept(Object ignored) {
        AnnounceRepository announceRepository = repository;
        // Only the first subscriber starts polling.
        if (announceRepository.refreshCounter.getAndIncrement() == 0) {
            // Zero delay so the first subscriber gets data at once.
            announceRepository.startPolling(0L);
        }
    }
}
