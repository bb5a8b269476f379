/*
 * When auth fails for a switch toggle, turns fast bet off in both presenter and view, then saves
 * and broadcasts that state; the sum is kept.
 */
package com.evtetra.sportsbook.ui.main.events.widget.fastbet;

import com.evtetra.sportsbook.auth.AuthDelegate;

final class FastBetToggleAuthFailure implements AuthDelegate.AuthFailureCallback {
    private final FastBetSwitchPresenter presenter;

    FastBetToggleAuthFailure(FastBetSwitchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onFailure() {
        presenter.fastBetEnabled = false;
        presenter.getViewState().disableFastBet(presenter.fastBetSum);
        presenter.persistAndNotify();
    }
}
