package com.evtetra.sportsbook.ui.main.account.main;

import com.evtetra.sportsbook.analytics.AnalyticsUtils;

import io.reactivex.functions.Consumer;

/**
 * Обработчик статуса вывода
 * в случае 110 вызывает навигацию к экрану вывода
 * в случае 111 - открывает экран оффера
 * иначе - навигация по статусу вывода
 */
final class WithdrawStatusConsumer implements Consumer<Integer> {

    private final AccountPresenter presenter;

    WithdrawStatusConsumer(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Integer status) {
        // A null status throws NullPointerException when unboxed for the switch.
        switch (status) {
            case 110: {
                // The click is logged only when the withdraw screen itself opens, not for the
                // offer or other statuses.
                AnalyticsUtils.trackUiAction("click", "account_view_withdraw_button");
                presenter.getViewState().navigateToWithdrawScreen();
                break;
            }
            case 111: {
                presenter.getViewState().openOfferActivity(true);
                break;
            }
            // Every code other than 110 and 111 is passed on unchanged, so the view must handle
            // any status value.
            default: {
                presenter.getViewState().navigateByWithdrawStatus(status);
            }
        }
    }
}
