/*
 * Receives a loaded list of free bets and routes it to the presenter's view state, using the
 * empty-state call for an empty list and the list call otherwise.
 */
package com.evtetra.sportsbook.ui.main.account.main.bonuses.tablet;

import com.evtetra.sportsbook.models.FreeBet;

import io.reactivex.functions.Consumer;

import java.util.List;

final class BonusesResultConsumer implements Consumer<List<FreeBet>> {

    private final BonusesLayoutPresenter presenter;

    BonusesResultConsumer(BonusesLayoutPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(final List<FreeBet> response) {
        if (response.isEmpty()) {
            presenter.getViewState().showEmptyBonuses();
        } else {
            presenter.getViewState().showBonuses(response);
        }
    }
}
