/*
 * Stateless single-instance function used by flatMapCompletable: whatever it receives, it returns
 * the presenter's immediately completing Completable.
 */
package com.evtetra.sportsbook.ui.offer.data;

import io.reactivex.functions.Function;

final class SchedulerSupplier implements Function {

    static final Function instance = new SchedulerSupplier();

    private SchedulerSupplier() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        return OfferPersonalDataPresenter.mainThreadScheduler();
    }
}
