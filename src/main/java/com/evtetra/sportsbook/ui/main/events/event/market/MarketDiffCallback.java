/*
 * A DiffUtil callback that compares the displayed item list with a fresh list of markets. Every
 * old entry that gets compared is cast to Market, so the old list must hold only Market items or a
 * ClassCastException follows.
 */
package com.evtetra.sportsbook.ui.main.events.event.market;

import android.support.v7.util.DiffUtil;

import com.evtetra.sportsbook.models.Market;
import com.evtetra.sportsbook.models.expandable.ItemView;

import java.util.List;
import java.util.Objects;

public class MarketDiffCallback extends DiffUtil.Callback {

	private List<? super ItemView> oldItems;
	private List<Market> newItems;

	public MarketDiffCallback(List<? super ItemView> oldItems, List<Market> newItems) {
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
		// Equal ids mark the same row, so DiffUtil can move or update it instead of removing and
		// inserting it.
		return ((Market) oldItems.get(oldItemPosition)).getId() == newItems.get(newItemPosition).getId();
	}

	@Override
	public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
		Market oldMarket = (Market) oldItems.get(oldItemPosition);
		Market newMarket = newItems.get(newItemPosition);

		// Contents match only when the id, name and events list are all equal; Objects.equals
		// counts two nulls as equal.
		return Objects.equals(oldMarket.getId(), newMarket.getId())
				&& Objects.equals(oldMarket.getName(), newMarket.getName())
				&& Objects.equals(oldMarket.getEvents(), newMarket.getEvents());
	}
}
