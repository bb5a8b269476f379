/*
 * Forwards a tap on a payment-method row to the holder's listener. It uses the method name fixed
 * at bind time and the row position read at click time.
 */
package com.evtetra.sportsbook.ui.main.account.deposit;

import android.view.View;

final class PaymentMethodClickListener implements View.OnClickListener {

    private final PaymentMethodViewHolder holder;
    private final String methodName;

    PaymentMethodClickListener(PaymentMethodViewHolder holder, String methodName) {
        this.holder = holder;
        this.methodName = methodName;
    }

    @Override
    public final void onClick(View v) {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row's position is
        // unknown.
        holder.listener.onPaymentMethodSelected(methodName, holder.getAdapterPosition());
    }
}
