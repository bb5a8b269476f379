/*
 * Handles a failed deposit stream. The error goes to the error handler that RxDecor builds for the
 * view state, and then the empty stub is hidden whatever the error was.
 */
package com.evtetra.sportsbook.ui.main.account.deposit;

import com.evtetra.sportsbook.rx.RxDecor;

import io.reactivex.functions.Consumer;

final class DepositErrorConsumer implements Consumer<Throwable> {

    private final DepositPresenter presenter;

    DepositErrorConsumer(DepositPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable error) throws Exception {
        RxDecor.error(presenter.getViewState())
                .accept(error);
        presenter.getViewState().hideEmptyStub();
    }
}
