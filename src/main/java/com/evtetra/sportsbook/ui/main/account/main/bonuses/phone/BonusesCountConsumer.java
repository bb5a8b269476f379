package com.evtetra.sportsbook.ui.main.account.main.bonuses.phone;

import io.reactivex.c.f;

final class BonusesCountConsumer implements f<Integer> {

    private final BonusesLayoutPresenter presenter;

    BonusesCountConsumer(BonusesLayoutPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(Integer count) {
        // A null count would throw when unboxed for showBonuses.
        presenter.getViewState().showBonuses(count);
    }
}
