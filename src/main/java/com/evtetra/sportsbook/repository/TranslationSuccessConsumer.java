/*
 * Success handler for the translation poll that pushes each response's video translation map into
 * translationsSubject, where the BehaviorSubject keeps the latest value for new subscribers.
 */
package com.evtetra.sportsbook.repository;

import com.evtetra.sportsbook.models.http.responses.VideoTranslationListResponse;

import io.reactivex.functions.Consumer;

final class TranslationSuccessConsumer implements Consumer {

    private final VideoTranslationRepository repository;

    TranslationSuccessConsumer(VideoTranslationRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void accept(Object value) {
        VideoTranslationListResponse response = (VideoTranslationListResponse) value;
        repository.translationsSubject.onNext(response.getVideoTranslationMap());
    }
}
