/*
 * Dispose hook for the banner poll: when requestCounter reaches zero, the subscription held in
 * gamesDisposable is disposed.
 */
package com.evtetra.sportsbook.repository;

import com.evtetra.sportsbook.rx.RxDecor;

import io.reactivex.functions.Action;

final class BannersStopAction implements Action {

    private final BannersRepository repository;

    BannersStopAction(BannersRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void run() {
        if (repository.requestCounter.decrementAndGet() == 0) {
            RxDecor.dispose(repository.gamesDisposable);
            // Only cachedGames is reset here; bannersSubject keeps its last emitted banners.
            repository.cachedGames = null;
        }
    }
}
