/*
 * Shows the empty stub when the loaded options contain no deposit methods, and hides it otherwise.
 * It does not store or list the methods.
 */
package com.evtetra.sportsbook.ui.main.account.deposit;

import com.evtetra.sportsbook.models.Payments;

import io.reactivex.functions.Consumer;

final class PaymentsStubConsumer implements Consumer<Payments> {

    private final DepositPresenter presenter;

    PaymentsStubConsumer(DepositPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Payments response) {
        if (response.getDeposit().isEmpty()) {
            presenter.getViewState().showEmptyStub();
        } else {
            presenter.getViewState().hideEmptyStub();
        }
    }
}
