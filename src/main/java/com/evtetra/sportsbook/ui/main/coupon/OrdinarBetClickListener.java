/*
 * Hides the soft keyboard on click and gives the auth delegate a MaxBetAuthCallback for the holder
 * and the event captured at construction, along with the holder's notAuthCallback.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import android.view.View;

import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.util.AndroidUtils;

final class OrdinarBetClickListener implements View.OnClickListener {

    private final CouponItemOrdinarHolder holder;
    private final MarketEvent event;

    OrdinarBetClickListener(CouponItemOrdinarHolder holder, MarketEvent event) {
        this.holder = holder;
        this.event = event;
    }

    @Override
    public void onClick(View v) {
        AndroidUtils.hideSoftKeyboard(v);
        holder.authDelegate.performAuthAction(new MaxBetAuthCallback(holder, event), holder.notAuthCallback);
    }

}
