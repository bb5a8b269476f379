/*
 * Holds one quick-deposit row whose root view is the TextView showing the amount, plus the
 * listener its click listener calls. The cast fails if the layout root is not a TextView.
 */
package com.evtetra.sportsbook.ui.main.account.deposit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

final class QuickDepositViewHolder extends RecyclerView.ViewHolder {

    interface QuickDepositListener {
        void onAmountSelected(int amount);
    }

    final TextView text;
    final QuickDepositListener listener;

    QuickDepositViewHolder(View view, QuickDepositListener listener) {
        super(view);
        this.text = (TextView) view;
        this.listener = listener;
    }
}
