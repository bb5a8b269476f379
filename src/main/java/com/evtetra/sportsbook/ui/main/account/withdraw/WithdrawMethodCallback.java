/*
 * Routes a method click to the presenter's selectPaymentMethod by method name. The list position
 * is ignored, so the selection never depends on it.
 */
package com.evtetra.sportsbook.ui.main.account.withdraw;

final class WithdrawMethodCallback implements WithdrawMethodHolder.MethodClickListener {
    private final WithdrawController controller;

    WithdrawMethodCallback(WithdrawController controller) {
        this.controller = controller;
    }

    @Override
    public final void onWithdrawMethodClick(String method, int position) {
        controller.presenter.selectPaymentMethod(method);
    }
}
