/*
 * Hides the soft keyboard, tags the pressed view with the item's adapter position, and returns
 * whatever the holder's long-click listener returns.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import android.view.View;

import com.evtetra.sportsbook.util.AndroidUtils;

final class CouponItemLongClickListener implements View.OnLongClickListener {

    private final CouponItemHolder holder;

    CouponItemLongClickListener(CouponItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        AndroidUtils.hideSoftKeyboard(v);
        // The position is read at press time, so it follows item moves made since binding.
        v.setTag(holder.getAdapterPosition());
        return holder.longClickListener.onLongClick(v);
    }

}
