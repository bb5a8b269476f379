package com.evtetra.sportsbook.repository;

import com.evtetra.sportsbook.db.announce.Announce;

import io.reactivex.d_2;

/**
 * Keeps the array given at construction; the insert runs only when a() is called.
 */
final class AnnounceInsertAction implements d_2 {

    private final AnnounceRepository repository;

    private final Announce[] announces;

    AnnounceInsertAction(AnnounceRepository repository, Announce[] announces) {
        this.repository = repository;
        this.announces = announces;
    }

    @Override
    public final void a() {
        AnnounceRepository announceRepository = repository;
        Announce[] announces = this.announces;
        announceRepository.announceDao.insert(announces);
    }
}
