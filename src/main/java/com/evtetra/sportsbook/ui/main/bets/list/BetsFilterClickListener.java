/*
 * Opens the filter screen with the presenter's current date range, bet type and outcome, read at
 * click time.
 */
package com.evtetra.sportsbook.ui.main.bets.list;

import android.view.View;

final class BetsFilterClickListener implements View.OnClickListener {

    private final BetsController controller;

    BetsFilterClickListener(BetsController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        BetsPresenter presenter = controller.mPresenter;
        int outcome = presenter.outcome;
        // Outcome 5 is passed on as 4; every other value, including the default -1, goes through
        // unchanged.
        int newOutcome = outcome == 5 ? outcome - 1 : outcome;
        presenter.getViewState().openFilterScreen(presenter.fromDate, presenter.toDate, presenter.betType, newOutcome);
    }
}
