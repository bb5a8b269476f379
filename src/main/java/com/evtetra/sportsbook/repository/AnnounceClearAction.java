/*
 * Deferred RxJava Action that calls clear() on the repository's announceDao each time run() is
 * invoked, not when it is built.
 */
package com.evtetra.sportsbook.repository;

import io.reactivex.functions.Action;

final class AnnounceClearAction implements Action {

    private final AnnounceRepository repository;

    AnnounceClearAction(AnnounceRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void run() {
        repository.announceDao.clear();
    }
}
