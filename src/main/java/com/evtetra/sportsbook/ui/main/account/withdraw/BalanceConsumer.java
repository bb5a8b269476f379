/*
 * Converts a loaded Balance's money value through FormatUtils.convertPenniesToRubbles and hands
 * the result to the presenter's onBalanceLoaded.
 */
package com.evtetra.sportsbook.ui.main.account.withdraw;

import com.evtetra.sportsbook.models.Balance;
import com.evtetra.sportsbook.util.FormatUtils;

import io.reactivex.functions.Consumer;

final class BalanceConsumer implements Consumer<Object> {
    private final WithdrawPresenter presenter;

    @Override
    public final void accept(Object item) {
        // The item must be a Balance; any other type throws ClassCastException out of accept.
        presenter.onBalanceLoaded(FormatUtils.convertPenniesToRubbles(((Balance)item).getMoney()));
    }

    BalanceConsumer(WithdrawPresenter presenterImpl) {
        this.presenter = presenterImpl;
    }
}
