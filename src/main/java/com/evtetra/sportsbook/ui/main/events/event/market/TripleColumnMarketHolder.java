/*
 * Lays out a market's inner event items in a three-column grid with 12dp side margins. It sets up
 * the same way as the two-column holder and passes the same 101 to the base holder.
 */
package com.evtetra.sportsbook.ui.main.events.event.market;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.evtetra.sportsbook.util.AndroidUtils;

/**
 * Holder that represents market with three columns
 *
 * Uses {@link GridLayoutManager} to layout it's inner market's event items
 */
final class TripleColumnMarketHolder extends EventMarketBaseHolder {

    TripleColumnMarketHolder(View view, OnHeaderClickListener headerListener,
                             EventItemAdapter.OnEventSelectListener onEventSelectListener,
                             int coefDivider) {
        // The last argument, 101, matches the two-column holder.
        super(view, headerListener, onEventSelectListener, coefDivider, 101);

        Context context = view.getContext();
        // Three spans, so six events fill two rows and seven spill one item into a third row.
        mEvents.setLayoutManager(new GridLayoutManager(context, 3));

        // The converted 12dp is truncated to whole pixels and applied to the left and right only.
        int px = (int) AndroidUtils.convertDpToPixel(12.0F, view.getContext());
        AndroidUtils.setMargins(mEvents, px, 0, px, 0);
    }
}
