/*
 * Forwards a click to the holder's listener as checkCashOutBet, using the bet currently bound to
 * that holder; without a listener it does nothing.
 */
package com.evtetra.sportsbook.ui.main.bets.list;

import android.view.View;

final class CashOutClickListener implements View.OnClickListener {

    private final BetsHolder holder;

    CashOutClickListener(BetsHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        if (holder.clickListener != null) {
            holder.clickListener.checkCashOutBet(holder.bet);
        }
    }
}
