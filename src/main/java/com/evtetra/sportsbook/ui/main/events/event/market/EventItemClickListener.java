/*
 * A click listener tied to one market event that forwards every click to the clickListener held by
 * its EventItemHolder.
 */
package com.evtetra.sportsbook.ui.main.events.event.market;

import android.view.View;

import com.evtetra.sportsbook.models.MarketEvent;

final class EventItemClickListener implements View.OnClickListener {

	private final EventItemHolder holder;

	private final MarketEvent event;

	EventItemClickListener(EventItemHolder holder, MarketEvent event) {
        this.holder = holder;
		this.event = event;
	}

	@Override
	public final void onClick(View v) {
		// The holder's clickListener is read at click time rather than at construction, so a
		// listener assigned later is still reached.
		holder.clickListener.onEventClick(event);
	}
}
