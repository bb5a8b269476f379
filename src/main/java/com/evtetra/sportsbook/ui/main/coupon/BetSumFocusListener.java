/*
 * Adds the holder's bet-sum text watcher only while the bet-sum field has focus, so text set while
 * the field is unfocused never reaches it.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import android.view.View;

final class BetSumFocusListener implements View.OnFocusChangeListener {

    private final CouponItemOrdinarHolder holder;

    BetSumFocusListener(CouponItemOrdinarHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Removing first means repeated focus gains never attach the same watcher twice.
        holder.mBetSum.removeTextChangedListener(holder.mBetSumWatcher);
        if (hasFocus) {
            holder.mBetSum.addTextChangedListener(holder.mBetSumWatcher);
        }
    }

}
