package com.evtetra.sportsbook.repository;

import io.reactivex.functions.Consumer;

/**
 * One stateless shared instance; each tick only calls onPollingTick.
 */
final class AnnounceTickConsumer implements Consumer {

    static final Consumer INSTANCE = new AnnounceTickConsumer();

    private AnnounceTickConsumer() {
    }

    @Override
    public final void accept(Object ignored) throws Exception {
        AnnounceRepository.onPollingTick();
    }
}
