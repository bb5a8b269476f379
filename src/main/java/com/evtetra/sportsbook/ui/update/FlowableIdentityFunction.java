/*
 * Ignores the interval tick it receives and returns the same stored Flowable for every tick, so
 * flatMap subscribes to the request once per tick.
 */
package com.evtetra.sportsbook.ui.update;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

final class FlowableIdentityFunction implements Function {

    private final Flowable source;

    FlowableIdentityFunction(Flowable source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object t) throws Exception {
        return AccountNotificationManager.asPublisher(source);
    }
}
