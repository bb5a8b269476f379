/*
 * When the row is tapped, sends the amount captured at bind time to the holder's listener.
 */
package com.evtetra.sportsbook.ui.main.account.deposit;

import android.view.View;

final class QuickDepositClickListener implements View.OnClickListener {

    private final QuickDepositViewHolder holder;
    private final int amount;

    QuickDepositClickListener(QuickDepositViewHolder holder, int amount) {
        this.holder = holder;
        this.amount = amount;
    }

    @Override
    public final void onClick(View v) {
        holder.listener.onAmountSelected(amount);
    }
}
