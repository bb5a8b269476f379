/*
 * Tags the long-pressed view with the header holder's current adapter position, then delegates to
 * the holder's long-click listener and returns its result.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import android.view.View;

final class CouponHeaderLongClickListener implements View.OnLongClickListener {

    private final CouponHeaderHolder holder;

    CouponHeaderLongClickListener(CouponHeaderHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        v.setTag(holder.getAdapterPosition());
        return holder.longClickListener.onLongClick(v);
    }

}
