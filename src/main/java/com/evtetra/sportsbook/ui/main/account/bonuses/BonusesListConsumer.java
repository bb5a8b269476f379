package com.evtetra.sportsbook.ui.main.account.bonuses;

import com.evtetra.sportsbook.models.FreeBet;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Shows the empty stub for an empty list; otherwise hides the stub and then hands the whole list
 * to the view.
 */
final class BonusesListConsumer implements Consumer {
    private final BonusesPresenter presenter;

    @Override
    public final void accept(Object obj) {
        BonusesPresenter bonusesPresenter = this.presenter;
        // The emitted value is taken to be a list of free bets; any other type fails with a
        // ClassCastException here.
        List<FreeBet> list = (List) obj;
        if (list.isEmpty()) {
            bonusesPresenter.getViewState().showEmptyStub();
            return;
        }
        bonusesPresenter.getViewState().hideEmptyStub();
        bonusesPresenter.getViewState().updateBonuses(list);
    }

    BonusesListConsumer(BonusesPresenter bonusesPresenter) {
        this.presenter = bonusesPresenter;
    }
}
