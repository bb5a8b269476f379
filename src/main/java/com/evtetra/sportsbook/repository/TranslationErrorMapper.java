/*
 * Fallback for getTranslationsMap's onErrorReturn that logs the error and returns an empty
 * immutable map, so a subscriber gets one empty value and then completion.
 */
package com.evtetra.sportsbook.repository;

import com.evtetra.sportsbook.util.Logger;

import io.reactivex.functions.Function;

import java.util.Collections;

final class TranslationErrorMapper implements Function {

    private final VideoTranslationRepository repository;

    TranslationErrorMapper(VideoTranslationRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object error) {
        Logger.e((Throwable) error);
        return Collections.emptyMap();
    }
}
