package com.evtetra.sportsbook.repository;

import com.evtetra.sportsbook.db.announce.Announce;

import io.reactivex.functions.Action;

/**
 * Keeps the array given at construction; the insert runs only when run() is called.
 */
final class AnnounceInsertAction implements Action {

    private final AnnounceRepository repository;

    private final Announce[] announces;

    AnnounceInsertAction(AnnounceRepository repository, Announce[] announces) {
        this.repository = repository;
        this.announces = announces;
    }

    @Override
    public final void run() {
        repository.announceDao.insert(announces);
    }
}
