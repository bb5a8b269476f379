/*
 * Forwards a row click to the holder's listener with the adapter position read at click time, not
 * captured at bind time.
 */
package com.evtetra.sportsbook.ui.main.coupon.bettype;

import android.view.View;

final class BetTypeItemClickListener implements View.OnClickListener {

    private final BetTypeHolder holder;

    BetTypeItemClickListener(BetTypeHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.listener.onBetTypeClickedListener(holder.getAdapterPosition());
    }

}
