/*
 * A DiffUtil callback that compares displayed items with a new list of market events, matching
 * rows by event id and their contents with equals.
 */
package com.evtetra.sportsbook.ui.main.events.event.market;

import android.support.v7.util.DiffUtil;

import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.models.expandable.ItemView;

import java.util.List;

public class MarketEventDiffCallback extends DiffUtil.Callback {

	private List<? extends ItemView> oldItems;
	private List<MarketEvent> newItems;

	public MarketEventDiffCallback(List<? extends ItemView> oldItems, List<MarketEvent> newItems) {
		this.oldItems = oldItems;
		this.newItems = newItems;
	}

	@Override
	public int getOldListSize() {
		return oldItems.size();
	}

	@Override
	public int getNewListSize() {
		return newItems.size();
	}

	@Override
	public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
		// Old entries are cast to MarketEvent, so the old list must contain only MarketEvent
		// items.
		return ((MarketEvent) oldItems.get(oldItemPosition)).getId() == newItems.get(newItemPosition).getId();
	}

	@Override
	public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
		// The old item's equals decides; a null old entry throws here.
		return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
	}
}
