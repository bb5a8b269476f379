/*
 * Base adapter delegate for SportEvent rows: it inflates li_sport_event into a SportEventHolder
 * and, on each bind, asks the subclass for a state code through getState and passes it to
 * SportEventHolder.bindView.
 */
package com.evtetra.sportsbook.ui.main.events.delegates;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.ui.main.events.SportEventHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class SportEventsDelegate extends AdapterDelegate<List<SportEventItem>> {

  /**
   * Kept for subclasses; setSelectedIds replaces it with the caller's set without copying.
   */
  protected Set<Long> selectedIds = new HashSet<>();

  private final SportEventHolder.SportClickListener clickListener;

  public SportEventsDelegate(SportEventHolder.SportClickListener clickListener) {
    this.clickListener = clickListener;
  }

  public void setSelectedIds(Set<Long> selectedIds) {
    this.selectedIds = selectedIds;
  }

  @Override
  protected boolean isForViewType(List<SportEventItem> items, int position) {
    return items.get(position) instanceof SportEvent;
  }

  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.li_sport_event, parent, false);
    // Every holder gets the same click listener; if it is null, the rows are not clickable.
    return new SportEventHolder(view, clickListener);
  }

  @Override
  protected void onBindViewHolder(List<SportEventItem> items, int position,
      RecyclerView.ViewHolder holder, List<Object> payloads) {
    SportEvent item = (SportEvent) items.get(position);

    // In SportEventHolder, 100 selects the arrow, 101 deselects it, 1022 hides it, and any other
    // code leaves it unchanged.
    int state = getState(item);
    ((SportEventHolder) holder).bindView(item, state);
  }

  /**
   * Called once per bind with the row's item; the result goes to SportEventHolder.bindView.
   */
  protected abstract int getState(SportEvent sportEvent);
}
