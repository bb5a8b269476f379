package com.evtetra.sportsbook.ui.main.events.event.market;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

/**
 * Holder that represents market with one column per line
 *
 * Uses {@link LinearLayoutManager} to layout it's inner market's event items
 */
public class EventMarketLinearHolder extends EventMarketBaseHolder {

	/**
	 * Lays the market's event items out one per row.
	 */
	EventMarketLinearHolder(View view, OnHeaderClickListener headerListener,
							EventItemAdapter.OnEventSelectListener onEventSelectListener,
							int coefDivider) {
		// 102 is passed to the base holder where the grid holders pass 101.
		super(view, headerListener, onEventSelectListener, coefDivider, 102);

		Context context = view.getContext();
		// Each holder gets its own layout manager, since one manager cannot serve two
		// RecyclerViews.
		mEvents.setLayoutManager(new LinearLayoutManager(context));

	}
}
