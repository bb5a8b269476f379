/*
 * Dispose hook paired with AnnounceStartConsumer: when refreshCounter falls to zero the repository
 * is disposed, so the next subscriber starts polling again from a count of 0.
 */
package com.evtetra.sportsbook.repository;

import io.reactivex.functions.Action;

final class AnnounceStopAction implements Action {

    private final AnnounceRepository repository;

    AnnounceStopAction(AnnounceRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void run() {
        if (repository.refreshCounter.decrementAndGet() == 0) {
            repository.dispose();
        }
    }
}
