/*
 * Holds one payment-method row whose root view is itself the ImageView, together with the listener
 * that taps are sent to. The cast fails if the inflated layout root is not an ImageView.
 */
package com.evtetra.sportsbook.ui.main.account.deposit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

final class PaymentMethodViewHolder extends RecyclerView.ViewHolder {

    interface PaymentMethodListener {
        void onPaymentMethodSelected(String method, int position);
    }

    final ImageView image;
    final PaymentMethodListener listener;

    PaymentMethodViewHolder(View view, PaymentMethodListener listener) {
        super(view);
        this.listener = listener;
        this.image = (ImageView) view;
        // The row starts unselected, and the adapter sets its real state on bind.
        image.setSelected(false);
    }
}
