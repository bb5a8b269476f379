/*
 * Turns each deposit status from a reactive stream into a command on the account presenter's view
 * state. It reads the view state from the presenter on every call, so commands always go through
 * that presenter's current view state.
 */
package com.evtetra.sportsbook.ui.main.account.main;

import com.evtetra.sportsbook.analytics.AnalyticsUtils;

import io.reactivex.functions.Consumer;

/**
 * Обработчик статуса депозита
 * в случае 0 вызывает навигацию к экрану пополнения
 * в случае 1 - открывает экран оффера
 * иначе - бросает исключение
 */
final class DepositStatusConsumer implements Consumer<Integer> {

    private final AccountPresenter presenter;

    DepositStatusConsumer(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Integer depositStatus) {
        // Switching on the boxed Integer unboxes it, so a null status throws NullPointerException
        // before any case is reached.
        switch (depositStatus) {
            case 1: {
                presenter.getViewState().openOfferActivity(false);
                break;
            }
            case 0: {
                // The click is tracked only on the deposit path, before navigating; the offer path
                // passes false, where the withdraw consumer passes true.
                AnalyticsUtils.trackUiAction("click", "account_view_deposit_button");
                presenter.getViewState().navigateToDeposit();
                break;
            }
            default: {
                throw new RuntimeException("Illegal deposit status");
            }
        }
    }
}
