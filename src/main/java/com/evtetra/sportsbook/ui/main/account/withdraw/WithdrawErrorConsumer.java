/*
 * Forwards a withdraw request's failure and that request's id to the presenter's onTaxError
 * handler, the same handler TaxCalcErrorConsumer uses.
 */
package com.evtetra.sportsbook.ui.main.account.withdraw;

import io.reactivex.functions.Consumer;

final class WithdrawErrorConsumer implements Consumer<Throwable> {
    private final WithdrawPresenter presenter;
    private final WithdrawRequest request;

    @Override
    public final void accept(Throwable err) throws Exception {
            this.presenter.onTaxError(err, this.request.getRequestId());
    }

    WithdrawErrorConsumer(WithdrawPresenter presenterImpl, WithdrawRequest withdrawRequest) {
            this.presenter = presenterImpl;
            this.request = withdrawRequest;
    }
}
