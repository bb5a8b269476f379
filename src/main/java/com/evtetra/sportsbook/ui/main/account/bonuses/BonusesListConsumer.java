/*
 * Reacts to a loaded list of free bets: an empty list shows the empty stub, and a non-empty one
 * hides it and pushes the list to the presenter's view state.
 */
package com.evtetra.sportsbook.ui.main.account.bonuses;

import com.evtetra.sportsbook.models.FreeBet;

import io.reactivex.functions.Consumer;

import java.util.List;

final class BonusesListConsumer implements Consumer {
    private final BonusesPresenter presenter;

    @Override
    public final void accept(Object obj) {
        List<FreeBet> list = (List) obj;
        // An empty list never reaches updateBonuses, so only the stub is shown.
        if (list.isEmpty()) {
            presenter.getViewState().showEmptyStub();
            return;
        }
        presenter.getViewState().hideEmptyStub();
        presenter.getViewState().updateBonuses(list);
    }

    BonusesListConsumer(BonusesPresenter bonusesPresenter) {
        this.presenter = bonusesPresenter;
    }
}
