/*
 * Decides what a fetched status leads to: a non-terminal status leaves the screen through
 * navigateWithStatus, while a terminal one restarts the countdown for another poll.
 */
package com.evtetra.sportsbook.ui.auth.registration.waiting.tsupis;

import io.reactivex.functions.Consumer;

final class TsupisStatusConsumer implements Consumer {
    private final TsupisWaitingPresenter presenter;

    TsupisStatusConsumer(TsupisWaitingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object status) {
        Integer _status = (Integer) status;
        // currentStatus is fixed at 15, which is terminal, so this reduces to "status is not 13,
        // 14 or 15": 16 navigates, 14 restarts the timer. A null status throws on unboxing.
        if (_status != presenter.currentStatus
                && TsupisWaitingPresenter.isTerminalStatus(presenter.currentStatus)
                && !TsupisWaitingPresenter.isTerminalStatus(_status)) {
            presenter.getViewState().navigateWithStatus(_status);
        } else {
            presenter.startTimer();
        }
    }
}
