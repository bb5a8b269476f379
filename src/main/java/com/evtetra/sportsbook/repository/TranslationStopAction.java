package com.evtetra.sportsbook.repository;

import com.evtetra.sportsbook.rx.RxDecor;

import io.reactivex.functions.Action;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Dispose hook paired with TranslationStartConsumer: each disposal decrements subscriberCount, and
 * the last one stops the poll.
 */
final class TranslationStopAction implements Action {

    private final VideoTranslationRepository repository;

    TranslationStopAction(VideoTranslationRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void run() {
        if (repository.subscriberCount.decrementAndGet() == 0) {
            RxDecor.dispose(repository.translationConnection);
            // A new subject drops the cached map and any terminal error, so the next
            // getTranslationsMap caller starts clean. translationConnection keeps its disposed
            // reference.
            repository.translationsSubject = BehaviorSubject.create();
        }
    }
}
