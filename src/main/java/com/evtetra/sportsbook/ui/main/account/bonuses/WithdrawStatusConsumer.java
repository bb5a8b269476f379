/*
 * Turns each integer withdraw status from an Rx stream into one navigation call on the presenter's
 * view state.
 */
package com.evtetra.sportsbook.ui.main.account.bonuses;

import io.reactivex.functions.Consumer;

final class WithdrawStatusConsumer implements Consumer {
    private final BonusesPresenter presenter;

    @Override
    public final void accept(Object obj) {
        int intValue = ((Integer) obj).intValue();
        // Two values have their own routes: 110 opens the withdraw screen and 111 opens the offer
        // activity with true. Any other value, e.g. 5, goes unchanged to navigateByWithdrawStatus.
        if (intValue == 110) {
            presenter.getViewState().navigateToWithdrawScreen();
        } else if (intValue != 111) {
            presenter.getViewState().navigateByWithdrawStatus(intValue);
        } else {
            presenter.getViewState().openOfferActivity(true);
        }
    }

    WithdrawStatusConsumer(BonusesPresenter bonusesPresenter) {
        this.presenter = bonusesPresenter;
    }
}
