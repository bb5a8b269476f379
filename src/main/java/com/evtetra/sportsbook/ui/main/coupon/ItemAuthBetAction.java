/*
 * Hides the keyboard from the bet-sum field, then gives the auth delegate a MakeBetAuthCallback
 * built from the holder and bound item, plus the holder's notAuthCallback.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import com.evtetra.sportsbook.util.AndroidUtils;

import rx.functions.Action0;

final class ItemAuthBetAction implements Action0 {

    private final CouponItemOrdinarHolder holder;
    private final CouponItems.Item item;

    ItemAuthBetAction(CouponItemOrdinarHolder holder, CouponItems.Item item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void call() {
        AndroidUtils.hideSoftKeyboard(holder.mBetSum);
        holder.authDelegate.performAuthAction(new MakeBetAuthCallback(holder, item), holder.notAuthCallback);
    }

}
