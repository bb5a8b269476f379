/*
 * Hides the soft keyboard and reports a delete-selection change for the event captured at
 * construction.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import android.view.View;

import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.util.AndroidUtils;

final class EventDeleteClickListener implements View.OnClickListener {

    private final CouponItemHolder holder;
    private final MarketEvent event;

    EventDeleteClickListener(CouponItemHolder holder, MarketEvent event) {
        this.holder = holder;
        this.event = event;
    }

    @Override
    public void onClick(View v) {
        AndroidUtils.hideSoftKeyboard(v);
        // The listener receives the event id together with the holder's delete checkbox state as
        // it is at click time.
        holder.deleteSelectionListener.onEventSelectToDelete(event.getId(), holder.mDeleteCheckBox.isChecked());
    }

}
