/*
 * Passes a chosen payment method from the list on to the controller's presenter. The row position
 * is ignored, so the presenter gets the method name only.
 */
package com.evtetra.sportsbook.ui.main.account.deposit;

final class PaymentMethodSelectListener implements PaymentMethodViewHolder.PaymentMethodListener {

    private final DepositController controller;

    PaymentMethodSelectListener(DepositController controller) {
        this.controller = controller;
    }

    @Override
    public final void onPaymentMethodSelected(String methodName, int position) {
        controller.presenter.selectPaymentMethod(methodName);
    }
}
