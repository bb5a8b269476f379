/*
 * Called when a new original factor is applied at a list position.
 */
package com.evtetra.sportsbook.ui.main.coupon;

public interface OnNewFactorApplyListener {
    void onNewOriginalFactorApply(int position, CouponItems.LabelState labelState);
}
