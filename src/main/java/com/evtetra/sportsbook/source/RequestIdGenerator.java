package com.evtetra.sportsbook.source;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Hands out increasing ids, used as the swarm "rid" and as loading ids; 0 is never given out, as
 * it marks a pushed update.
 */
public final class RequestIdGenerator {

    /**
     * Static, so there is one sequence per process. It starts at 0, so the first id handed out is
     * 1.
     */
    private static final AtomicLong lastId = new AtomicLong();

    private RequestIdGenerator() {
    }

    public static long nextRequestId() {
        // Atomic, so ids are unique across threads. They wrap only after Long.MAX_VALUE.
        return lastId.incrementAndGet();
    }
}
