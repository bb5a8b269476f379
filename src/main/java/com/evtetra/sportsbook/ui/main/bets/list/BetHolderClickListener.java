/*
 * Forwards a click to the holder's listener, passing the bet and checked flag the holder has at
 * click time; without a listener it does nothing.
 */
package com.evtetra.sportsbook.ui.main.bets.list;

import android.view.View;

final class BetHolderClickListener implements View.OnClickListener {

    private final BetsHolder holder;

    BetHolderClickListener(BetsHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (holder.clickListener != null) {
            holder.clickListener.onClick(holder.bet, holder.checked);
        }
    }
}
