/*
 * RecyclerView adapter for the outcomes of one market. It inflates a row layout by layout type,
 * binds each MarketEvent with the price decimals, and turns a row click into a select or unselect
 * callback according to the selected ids. The market holder writes items and selectedIds directly,
 * then calls setSelectedEventIds to set each event's flag before binding.
 */
package com.evtetra.sportsbook.ui.main.events.event.market;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.models.expandable.ItemView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EventItemAdapter extends RecyclerView.Adapter<EventItemHolder> implements EventItemHolder.OnItemClickListener {

    /**
     * GRID and LINEAR share one row layout and differ only in the side margins the holder applies;
     * PLAYER picks its own layout.
     */
    public static final int GRID_LAYOUT = 101;
    public static final int LINEAR_LAYOUT = 102;
    public static final int PLAYER_LAYOUT = 103;

    /**
     * The lower-bounded wildcard lets MarketEvent lists be added. Reads come back untyped and are
     * cast to MarketEvent at bind time.
     */
    List<? super ItemView> items = new ArrayList<>();
    /**
     * Null until the second constructor or the market holder assigns it; click and selection code
     * treat null as nothing selected.
     */
    Set<Long> selectedIds;

    private OnEventSelectListener listener;
    private int decimals;
    private int layoutType;
    /**
     * Minimum row width; zero or less leaves the inflated width unchanged.
     */
    private int minWidth;

    /**
     * Leaves selectedIds null and items empty; the market holder fills both before rows are bound.
     */
    EventItemAdapter(OnEventSelectListener listener, int decimals, int layoutType) {
        this.listener = listener;
        this.decimals = decimals;
        this.layoutType = layoutType;
    }

    public EventItemAdapter(Set<Long> selectedIds,
                            OnEventSelectListener listener,
                            List<MarketEvent> marketEvents,
                            int decimals,
                            int layoutType,
                            int minWidth) {
        this(listener, decimals, layoutType);
        // Copies the set, so later changes to the caller's set are not seen; a null argument
        // throws here.
        this.selectedIds = new HashSet<>(selectedIds);
        this.items.addAll(marketEvents);
        this.minWidth = minWidth;
    }

    @Override
    public EventItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = (layoutType == PLAYER_LAYOUT ? R.layout.li_player_market_event : R.layout.li_event_market_holder);
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        if (minWidth > 0) {
            itemView.setMinimumWidth(minWidth);
        }
        return new EventItemHolder(itemView, this, layoutType);
    }

    @Override
    public void onBindViewHolder(EventItemHolder holder, int position) {
        // Each item must be a MarketEvent or the cast throws.
        holder.bindView((MarketEvent) items.get(position), decimals);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onEventClick(MarketEvent event) {
        // Acts as a toggle: an id already in the set is reported as unselected, anything else as
        // selected. The set itself is not changed here, so new ids must be pushed in from outside.
        if (selectedIds != null && selectedIds.contains(event.getId())) {
            listener.onEventUnselected(event);
        } else {
            listener.onEventSelected(event);
        }
    }

    /**
     * Changes the passed events' flags in place; with selectedIds null, every event is marked
     * unselected.
     */
    public void setSelectedEventIds(List<MarketEvent> marketEvents) {
        for (MarketEvent marketEvent : marketEvents) {
            if (selectedIds != null && selectedIds.contains(marketEvent.getId())) {
                marketEvent.setSelected(true);
            } else {
                marketEvent.setSelected(false);
            }
        }
    }

    public interface OnEventSelectListener {
        void onEventSelected(MarketEvent event);

        void onEventUnselected(MarketEvent event);
    }

}
