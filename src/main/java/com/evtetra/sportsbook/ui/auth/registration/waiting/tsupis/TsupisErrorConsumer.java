/*
 * Handles a failed status request: the error goes to the consumer that RxDecor.error builds for
 * the presenter's view state, and the countdown restarts only for listed network exceptions. Any
 * other failure stops polling until loadStatus runs again, for example on a pull to refresh.
 */
package com.evtetra.sportsbook.ui.auth.registration.waiting.tsupis;

import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.util.errors.HttpErrorMessageFactory;

import io.reactivex.functions.Consumer;

final class TsupisErrorConsumer implements Consumer {
    private final TsupisWaitingPresenter presenter;

    TsupisErrorConsumer(TsupisWaitingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object error) throws Exception {
        Throwable throwable = (Throwable) error;
        RxDecor.error(presenter.getViewState(), new HttpErrorMessageFactory()).accept(throwable);
        // The check matches the exact runtime class, so a subclass of a listed exception does not
        // restart the timer unless it is listed too.
        if (RxDecor.NETWORK_EXCEPTIONS.contains(error.getClass())) {
            presenter.startTimer();
        }
    }
}
