/*
 * Function that ignores its input and returns AnnounceRepository.pollingSource for the Flowable
 * captured at construction, so every upstream item maps to that source.
 */
package com.evtetra.sportsbook.repository;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

final class AnnounceMapper implements Function {

    private final Flowable flowable;

    AnnounceMapper(Flowable flowable) {
        this.flowable = flowable;
    }

    @Override
    public final Object apply(Object ignored) throws Exception {
        return AnnounceRepository.pollingSource(flowable);
    }
}
