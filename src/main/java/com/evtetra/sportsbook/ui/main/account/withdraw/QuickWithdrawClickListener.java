/*
 * Click listener that passes its fixed position, as the amount argument, to the holder's
 * QuickAmountListener. That listener is read from the holder at click time.
 */
package com.evtetra.sportsbook.ui.main.account.withdraw;

import android.view.View;

final class QuickWithdrawClickListener implements View.OnClickListener {
    private final QuickWithdrawButtonHolder holder;
    private final int position;

    QuickWithdrawClickListener(QuickWithdrawButtonHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        holder.listener.onAmountSelected(position);
    }
}
