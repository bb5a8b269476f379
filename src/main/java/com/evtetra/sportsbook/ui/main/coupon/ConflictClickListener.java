/*
 * Hides the soft keyboard, then forwards a click on a coupon item's conflict view to the holder's
 * coupon listeners.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import android.view.View;

import com.evtetra.sportsbook.util.AndroidUtils;

final class ConflictClickListener implements View.OnClickListener {

    private final CouponItemHolder holder;

    ConflictClickListener(CouponItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        AndroidUtils.hideSoftKeyboard(v);
        holder.couponListeners.onConflictClick();
    }

}
