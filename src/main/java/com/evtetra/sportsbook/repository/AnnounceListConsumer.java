/*
 * Consumer that casts each emitted value to a raw List of announces and pushes it into the
 * repository's announcesSubject, whose subscribers then receive it.
 */
package com.evtetra.sportsbook.repository;

import io.reactivex.functions.Consumer;

import java.util.List;

final class AnnounceListConsumer implements Consumer {

    private final AnnounceRepository repository;

    AnnounceListConsumer(AnnounceRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void accept(Object value) {
        List announces = (List) value;
        repository.announcesSubject.onNext(announces);
    }
}
