/*
 * Error handler for the translation poll that forwards the throwable to translationsSubject.
 */
package com.evtetra.sportsbook.repository;

import io.reactivex.functions.Consumer;

final class TranslationErrorConsumer implements Consumer {

    private final VideoTranslationRepository repository;

    TranslationErrorConsumer(VideoTranslationRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
        // onError terminates the subject, so later subscribers to it get the error at once until
        // TranslationStopAction replaces it.
        repository.translationsSubject.onError(error);
    }
}
