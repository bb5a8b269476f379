/*
 * RxJava Consumer that ignores its value and hides the loading indicator for one request. The id
 * comes from the stored WithdrawRequest and is read each time accept runs, not when the consumer
 * is built.
 */
package com.evtetra.sportsbook.ui.main.account.withdraw;

final class HideLoadingConsumer implements io.reactivex.functions.Consumer {
    private final WithdrawPresenter presenter;
    private final WithdrawRequest request;

    HideLoadingConsumer(WithdrawPresenter presenter, WithdrawRequest request) {
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public final void accept(Object o) {
        presenter.getViewState().hideLoadingIndicator(request.getRequestId());
    }
}
