/*
 * Shows a list of regions in a RecyclerView, inflating one row layout per holder and binding every
 * row with its arrow unselected. New lists arrive through changeDataSet, which diffs the old list
 * against the new one before swapping them and notifying the RecyclerView.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.single;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.view.ViewModelRegion;
import com.evtetra.sportsbook.ui.common.OnItemClickedListener;
import com.evtetra.sportsbook.ui.main.events.prematch.PrematchDiffCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SingleRegionsAdapter extends RecyclerView.Adapter<SingleRegionsHolder> {

    private final OnItemClickedListener<ViewModelRegion> listener;
    /**
     * Starts empty, so getItemCount returns 0 and the first diff has an old list to compare
     * against.
     */
    private List<ViewModelRegion> regions = Collections.emptyList();

    SingleRegionsAdapter(OnItemClickedListener<ViewModelRegion> listener) {
        this.listener = listener;
    }

    @Override
    public SingleRegionsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_bets_region,
                parent, false);
        return new SingleRegionsHolder(inflate, listener);
    }

    @Override
    public void onBindViewHolder(SingleRegionsHolder holder, int position) {
        holder.bindView(regions.get(position), false);
    }

    @Override
    public int getItemCount() {
        return regions.size();
    }

    public void changeDataSet(List<ViewModelRegion> newRegions) {
        // The diff is computed against the old list before the field is replaced. Updates are
        // dispatched only afterwards, so the adapter already reports the new size when
        // RecyclerView applies them.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new PrematchDiffCallback(this.regions, newRegions));
        // The copy keeps later edits to the caller's list from changing rows without going through
        // a diff.
        regions = new ArrayList<>(newRegions);
        diffResult.dispatchUpdatesTo(this);
    }
}
