/*
 * Combines two announce lists: each item of the first, external list takes its read flag from the
 * stored announce with the same id, then the store is cleared and the updated external list
 * returned.
 */
package com.evtetra.sportsbook.repository;

import com.evtetra.sportsbook.db.announce.Announce;

import io.reactivex.functions.BiFunction;

import java.util.List;

final class AnnounceMerger implements BiFunction {

    private final AnnounceRepository repository;

    AnnounceMerger(AnnounceRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object first, Object second) {
        List<Announce> externalAnnounces = (List<Announce>) first;
        List<Announce> localAnnounces = (List<Announce>) second;
        // Carry the read flag over from the stored announces.
        for (Announce externalAnnounce : externalAnnounces) {
            for (Announce localAnnounce : localAnnounces) {
                // Ids are compared with ==, and if several stored announces share an id, the last
                // one in the list decides the flag.
                if (externalAnnounce.getId() == localAnnounce.getId()) {
                    externalAnnounce.setIsRead(localAnnounce.isRead());
                }
            }
        }
        // After this returns the stored announces are gone, and their read flags survive only in
        // the returned list.
        repository.announceDao.clear();
        return externalAnnounces;
    }
}
