/*
 * Lays out a market's inner event items in a two-column grid with 12dp side margins. The listeners
 * and coefficient divider go to the base holder unchanged, along with the constant 101, which the
 * triple-column holder also passes.
 */
package com.evtetra.sportsbook.ui.main.events.event.market;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.evtetra.sportsbook.util.AndroidUtils;

/**
 * Holder that represents market with two columns
 *
 * Uses {@link GridLayoutManager} to layout it's inner market's event items
 */
final class DoubleColumnMarketHolder extends EventMarketBaseHolder {
    DoubleColumnMarketHolder(View view, OnHeaderClickListener headerListener,
                             EventItemAdapter.OnEventSelectListener onEventSelectListener,
                             int coefDivider) {
        // The base holder gets the same last argument, 101, as the triple-column holder, while the
        // linear holder passes 102.
        super(view, headerListener, onEventSelectListener, coefDivider, 101);

        Context context = view.getContext();
        // Relies on mEvents being set by the time the superclass constructor returns, since it is
        // used right after super.
        mEvents.setLayoutManager(new GridLayoutManager(context, 2));

        // The float result of converting 12dp is truncated to whole pixels and applied to the left
        // and right margins only, leaving top and bottom at zero.
        int px = (int) AndroidUtils.convertDpToPixel(12.0F, view.getContext());
        AndroidUtils.setMargins(mEvents, px, 0, px, 0);
    }
}
