/*
 * Maps each interval tick, whose value is ignored, to a new HTTP request for the video
 * translations list, parsed into a VideoTranslationListResponse.
 */
package com.evtetra.sportsbook.repository;

import com.evtetra.sportsbook.models.http.responses.VideoTranslationListResponse;
import com.evtetra.sportsbook.util.GsonMapper;

import io.reactivex.functions.Function;

final class TranslationListMapper implements Function {

    private final VideoTranslationRepository repository;

    TranslationListMapper(VideoTranslationRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object tick) {
        // TranslationStartConsumer uses flatMap, so a response slower than five minutes overlaps
        // the next tick's request.
        return repository.httpSource.getVideoTranslationsList()
                .compose(GsonMapper.parse(VideoTranslationListResponse.class));
    }
}
