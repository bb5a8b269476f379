/*
 * On any emitted item, shows the view's loading indicator tagged with the request id of the
 * TaxCalcRequest captured at construction; the item's own value is ignored.
 */
package com.evtetra.sportsbook.ui.main.account.withdraw;

import com.evtetra.sportsbook.ui.main.account.withdraw.tax.TaxCalcRequest;

import io.reactivex.functions.Consumer;

final class LoadingIndicatorConsumer implements Consumer<Object> {
    private final WithdrawPresenter presenter;
    private final TaxCalcRequest request;

    @Override
    public final void accept(Object item) {
        this.presenter.getViewState().showLoadingIndicator(this.request.getRequestId());
    }

    LoadingIndicatorConsumer(WithdrawPresenter presenterImpl, TaxCalcRequest taxCalcRequest) {
        this.presenter = presenterImpl;
        this.request = taxCalcRequest;
    }
}
