package com.evtetra.sportsbook.ui.offer.data;

import io.reactivex.c.g;

/**
 * Stateless singleton that yields the main-thread scheduler for the accept request.
 */
final class SchedulerSupplier implements g {

    static final g instance = new SchedulerSupplier();

    private SchedulerSupplier() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        // Ignores its input and always returns the same scheduler.
        return OfferPersonalDataPresenter.mainThreadScheduler();
    }
}
