/*
 * A RecyclerView adapter that shows one li_event_set row per TeamValue and passes each holder its
 * value and position. setTeamValueList replaces the whole list and redraws every row.
 */
package com.evtetra.sportsbook.ui.main.events.event.set;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.TeamValue;

import java.util.Collections;
import java.util.List;

public class EventSetAdapter extends RecyclerView.Adapter<EventSetHolder> {
    /**
     * Starts empty, so getItemCount returns 0 until a list is set.
     */
    private List<TeamValue> teamValues = Collections.emptyList();

    @Override
    public EventSetHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_event_set, parent, false);
        return new EventSetHolder(view);
    }

    @Override
    public void onBindViewHolder(EventSetHolder holder, int position) {
        holder.bindView(teamValues.get(position), position);
    }

    @Override
    public int getItemCount() {
        return teamValues.size();
    }

    public void setTeamValueList(List<TeamValue> teamValueList) {
        // Wraps the caller's list in a read-only view rather than copying it, so later changes by
        // the caller show through; a null list throws when wrapped.
        teamValues = Collections.unmodifiableList(teamValueList);

        notifyDataSetChanged();
    }
}
