/*
 * Receives loaded payment options. It stores them on the presenter, sends the sorted deposit
 * method names to the view, and then selects "cupis_card" as the default method.
 */
package com.evtetra.sportsbook.ui.main.account.deposit;

import com.evtetra.sportsbook.models.Payments;

import io.reactivex.functions.Consumer;

final class PaymentsConsumer implements Consumer<Payments> {

    private final DepositPresenter presenter;

    PaymentsConsumer(DepositPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Payments payments) {
        // The options are stored first, so presenter.payments is already set when the view update
        // and the selection below run.
        presenter.payments = payments;
        presenter.getViewState().updatePaymentMethods(payments.sortMethods(payments.getDeposit()));
        presenter.selectPaymentMethod("cupis_card");
    }
}
