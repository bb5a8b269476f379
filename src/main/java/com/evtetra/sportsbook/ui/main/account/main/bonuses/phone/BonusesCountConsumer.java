/*
 * Forwards each emitted bonus count to the phone presenter's view state as showBonuses.
 */
package com.evtetra.sportsbook.ui.main.account.main.bonuses.phone;

import io.reactivex.functions.Consumer;

final class BonusesCountConsumer implements Consumer<Integer> {

    private final BonusesLayoutPresenter presenter;

    BonusesCountConsumer(BonusesLayoutPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Integer count) {
        presenter.getViewState().showBonuses(count);
    }
}
