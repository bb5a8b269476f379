/*
 * Feeds one row per market to a RecyclerView, with a nested event list inside each row. setMarkets
 * stores a copy of the list and the selected ids, marks every event selected or not, and redraws
 * everything. setSelectedEventIds(Set) re-marks the stored markets only. The listener and
 * coefficient type go to holders, and the flags are written onto the caller's own Market events,
 * since the copied list holds the same objects.
 */
package com.evtetra.sportsbook.widget.player.markets.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.Market;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.ui.main.events.event.market.EventItemAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PlayerMarketsAdapter extends RecyclerView.Adapter<PlayerMarketsViewHolder> {

    private EventItemAdapter.OnEventSelectListener eventListener;
    private List<Market> markets = new ArrayList<>();
    private Set<Long> selectedEventIds;
    private int coefficientType;

    @Override
    public PlayerMarketsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_player_market, parent, false);

        // The listener is read at creation, so it must be set before the first layout pass to
        // reach every holder.
        return new PlayerMarketsViewHolder(v, eventListener, coefficientType);
    }

    @Override
    public void onBindViewHolder(PlayerMarketsViewHolder holder, int position) {
        holder.coefficientType = coefficientType;
        // Coefficient type is pushed on every bind because recycled holders keep the value they
        // were created with; the last-position flag lets the row drop its divider.
        holder.bind(markets.get(position), position == getItemCount() - 1, selectedEventIds);
    }

    @Override
    public int getItemCount() {
        return markets.size();
    }

    public void setEventListener(EventItemAdapter.OnEventSelectListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setMarkets(List<Market> markets, Set<Long> selectedEventIds, int coefficientType) {
        // Stored before the loop below because setSelectedEventIds(List) reads this field; a null
        // set here throws from the HashSet constructor.
        this.selectedEventIds = new HashSet<>(selectedEventIds);
        setSelectedEventIds(markets);
        this.markets = new ArrayList<>(markets);
        this.coefficientType = coefficientType;

        notifyDataSetChanged();
    }

    public void setSelectedEventIds(List<Market> markets) {
        for (Market market : markets) {
            for (MarketEvent event : market.getEvents()) {
                // If no set has been stored yet, the field is null and every event is cleared; for
                // ids {5, 9}, events 5 and 9 become selected and all others deselected.
                if (selectedEventIds != null && selectedEventIds.contains(event.getId())) {
                    event.setSelected(true);
                } else {
                    event.setSelected(false);
                }
            }
        }

    }

    /**
     * Copies the ids, then re-marks the markets already held; a null argument throws before
     * anything changes.
     */
    public void setSelectedEventIds(Set<Long> selectedEvents) {
        this.selectedEventIds = new HashSet<>(selectedEvents);
        setSelectedEventIds(markets);
        notifyDataSetChanged();
    }
}
