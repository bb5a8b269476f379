/*
 * Subscribe hook that counts subscribers in subscriberCount and starts a poll for the first one.
 * The poll ticks at once and then every five minutes, and TranslationListMapper turns each tick
 * into an HTTP fetch. The chain runs through RxDecor.async, with results going to
 * TranslationSuccessConsumer and errors to TranslationErrorConsumer.
 */
package com.evtetra.sportsbook.repository;

import com.evtetra.sportsbook.rx.RxDecor;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

final class TranslationStartConsumer implements Consumer {

    private final VideoTranslationRepository repository;

    TranslationStartConsumer(VideoTranslationRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void accept(Object ignored) {
        // The first subscriber starts reloading the translations every five minutes.
        if (repository.subscriberCount.getAndIncrement() == 0) {
            // Releases any earlier connection, such as one still held after the count last fell to
            // zero, before the field is overwritten.
            RxDecor.dispose(repository.translationConnection);
            // An error ends this subscription because nothing retries it, and a new poll starts
            // only when the count returns to zero and rises again.
            repository.translationConnection = Flowable.interval(0, 5, TimeUnit.MINUTES)
                    .flatMap(new TranslationListMapper(repository))
                    .compose(RxDecor::async)
                    .subscribe(new TranslationSuccessConsumer(repository),
                            new TranslationErrorConsumer(repository));
        }
    }
}
