/*
 * Adapter delegate that draws the game rows of the flat multiselect list with PrematchEventHolder.
 * It marks each row selected or not from its own copy of the selected games, which callers replace
 * through setSelectedEvents.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.ui.common.OnItemClickedListener;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.PrematchEventHolder;
import com.evtetra.sportsbook.util.ViewUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MultiselectPrematchEventDelegate extends com.hannesdorfmann.adapterdelegates3.AdapterDelegate<List<SportEventItem>> {

	/**
	 * Starts empty, so every row binds as unselected until setSelectedEvents is called.
	 */
	private Set<ViewModelGame> selectedGames = new HashSet<>();

	private OnItemClickedListener<ViewModelGame> itemClickListener;

	MultiselectPrematchEventDelegate(OnItemClickedListener<ViewModelGame> itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	@Override
	protected boolean isForViewType(List<SportEventItem> items, int position) {
		// Claims only positions that hold a ViewModelGame, which keeps the cast in
		// onBindViewHolder valid.
		return items.get(position) instanceof ViewModelGame;
	}

	public void setSelectedEvents(Set<ViewModelGame> games) {
		// Copies the set, so later changes to the caller's set show only after the next call; a
		// null argument throws in the HashSet constructor.
		this.selectedGames = new HashSet<>(games);
	}

	@Override
	protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
		return new PrematchEventHolder(
				LayoutInflater.from(parent.getContext())
						.inflate(R.layout.li_prematch_event, parent, false),
				itemClickListener,
				1,
				ViewUtils.isPhone(parent.getContext()));
	}

	@Override
	protected void onBindViewHolder(List<SportEventItem> items,
									int position,
									RecyclerView.ViewHolder viewHolder,
									List<Object> payloads) {
		ViewModelGame model = (ViewModelGame) items.get(position);
		((PrematchEventHolder) viewHolder).bindView(model, selectedGames.contains(model), false);
	}

	public Set<ViewModelGame> getSelectedItems() {
		// Returns the internal set itself, not a copy.
		return selectedGames;
	}
}
