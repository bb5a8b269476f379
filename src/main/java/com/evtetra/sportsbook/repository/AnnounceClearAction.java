package com.evtetra.sportsbook.repository;

import io.reactivex.d_2;

/**
 * Clears the whole announce table when run.
 */
final class AnnounceClearAction implements d_2 {

    private final AnnounceRepository repository;

    AnnounceClearAction(AnnounceRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void a() {
        repository.announceDao.clear();
    }
}
