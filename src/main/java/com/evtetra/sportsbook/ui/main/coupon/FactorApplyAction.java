package com.evtetra.sportsbook.ui.main.coupon;

import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.util.AndroidUtils;

import rx.functions.Action0;

/**
 * Accepts the event's current factor for this item, marked unchanged, at the holder's position.
 */
final class FactorApplyAction implements Action0 {

    private final CouponItemOrdinarHolder holder;
    private final MarketEvent event;

    FactorApplyAction(CouponItemOrdinarHolder holder, MarketEvent event) {
        this.holder = holder;
        this.event = event;
    }

    @Override
    public void call() {
        AndroidUtils.hideSoftKeyboard(holder.mBetSum);
        CouponItems.LabelState factor = new CouponItems.LabelState(event.getCurrentFactor(), false);

        // The adapter position is read at click time, so it follows item moves since binding; it is
        // NO_POSITION while the row is being laid out or removed.
        final int position = holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        holder.mNewFactorApplyListener.onNewOriginalFactorApply(position, factor);
    }

}
