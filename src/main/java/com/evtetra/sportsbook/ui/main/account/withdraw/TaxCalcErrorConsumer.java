/*
 * Forwards a failed tax calculation's Throwable, together with the captured TaxCalcRequest's id,
 * to the presenter's onTaxError so the error is tied to that request.
 */
package com.evtetra.sportsbook.ui.main.account.withdraw;

import com.evtetra.sportsbook.ui.main.account.withdraw.tax.TaxCalcRequest;

import io.reactivex.functions.Consumer;

final class TaxCalcErrorConsumer implements Consumer<Throwable> {
    private final WithdrawPresenter presenter;
    private final TaxCalcRequest request;

    @Override
    public final void accept(Throwable err) throws Exception {
            this.presenter.onTaxError(err, this.request.getRequestId());
    }

    TaxCalcErrorConsumer(WithdrawPresenter presenterImpl, TaxCalcRequest taxCalcRequest) {
            this.presenter = presenterImpl;
            this.request = taxCalcRequest;
    }
}
