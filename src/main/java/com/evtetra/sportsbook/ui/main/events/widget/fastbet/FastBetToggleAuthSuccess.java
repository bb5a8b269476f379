/*
 * Settles a switch toggle once auth succeeds. Existing coupons block fast bet with an alert, and
 * an enabled switch is turned off. A disabled switch goes through applyFastBetState, which opens
 * the fast bet screen when no sum is set. The outcome is saved and broadcast.
 */
package com.evtetra.sportsbook.ui.main.events.widget.fastbet;

import com.evtetra.sportsbook.auth.AuthDelegate;

final class FastBetToggleAuthSuccess implements AuthDelegate.AuthSuccessCallback {
    private final FastBetSwitchPresenter presenter;

    FastBetToggleAuthSuccess(FastBetSwitchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess() {
        if (!presenter.hasNoCoupons) {
            presenter.fastBetEnabled = false;
            presenter.getViewState().disableFastBet(presenter.fastBetSum);
            presenter.getViewState().showDeleteCouponsAlert();
        } else if (presenter.fastBetEnabled) {
            presenter.fastBetEnabled = false;
            presenter.getViewState().disableFastBet(presenter.fastBetSum);
        } else {
            presenter.fastBetEnabled = true;
            // Example: a sum of 500 passes false and the switch turns on showing 500; a sum of 0
            // passes true and the fast bet screen opens.
            presenter.applyFastBetState(presenter.fastBetSum != 0L ? false : true);
        }
        presenter.persistAndNotify();
    }
}
