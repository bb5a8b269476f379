/*
 * Passes each countdown value from the presenter's timer, 30 down to 0, to the view state, which
 * shows the seconds left before the next status request.
 */
package com.evtetra.sportsbook.ui.auth.registration.waiting.tsupis;

import io.reactivex.functions.Consumer;

final class TsupisTimerConsumer implements Consumer {
    private final TsupisWaitingPresenter presenter;

    TsupisTimerConsumer(TsupisWaitingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        Long seconds = (Long) value;
        presenter.getViewState().updateTimer(seconds);
    }
}
