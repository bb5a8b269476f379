/*
 * Error handler for the payments load: it casts the value to Throwable, logs it, then shows the
 * empty stub through the presenter's view state.
 */
package com.evtetra.sportsbook.ui.main.account.withdraw;

import com.evtetra.sportsbook.util.Logger;

final class PaymentsErrorConsumer implements io.reactivex.functions.Consumer {
    private final WithdrawPresenter presenter;

    PaymentsErrorConsumer(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        Logger.e((Throwable) o);
        // Отображаем заглушку
        presenter.getViewState().showEmptyStub();
    }
}
