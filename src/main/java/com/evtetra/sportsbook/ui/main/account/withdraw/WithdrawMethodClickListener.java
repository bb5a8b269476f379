/*
 * Click listener bound to one method string. On click it reports that method to the holder's
 * clickListener, together with the holder's adapter position, which is read at click time.
 */
package com.evtetra.sportsbook.ui.main.account.withdraw;

import android.view.View;

final class WithdrawMethodClickListener implements View.OnClickListener {
    private final WithdrawMethodHolder holder;
    private final String method;

    WithdrawMethodClickListener(WithdrawMethodHolder holder, String method) {
        this.holder = holder;
        this.method = method;
    }

    @Override
    public final void onClick(View v) {
        holder.clickListener.onWithdrawMethodClick(method, holder.getAdapterPosition());
    }
}
