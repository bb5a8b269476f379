/*
 * Feeds region rows to a RecyclerView and holds the selected-id set that decides each row's
 * checkbox. Holder taps arrive in onItemClicked, which flips the id and forwards the tap to the
 * owner; the owner then reads getSelectedRegions. changeDataSet swaps the list and the selection
 * together and lets DiffUtil post the row changes.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.multiselect;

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
import java.util.Set;

public class MultiselectRegionsAdapter extends RecyclerView.Adapter<MultiselectRegionsHolder>
        implements OnItemClickedListener<ViewModelRegion> {
    private final OnItemClickedListener<ViewModelRegion> listener;
    private List<ViewModelRegion> regions;
    /**
     * Held by reference, not copied, so the toggles in onItemClicked change the caller's set; null
     * means no row is checked.
     */
    private Set<Long> selectedIds;

    MultiselectRegionsAdapter(OnItemClickedListener<ViewModelRegion> listener) {
        this.regions = Collections.emptyList();

        this.listener = listener;
    }

    @Override
    public MultiselectRegionsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.li_multiselect_region, parent, false);

        return new MultiselectRegionsHolder(view, this);
    }

    @Override
    public void onBindViewHolder(MultiselectRegionsHolder holder, int position) {
        boolean isSelected = this.selectedIds != null && this.selectedIds.contains(regions.get(position).getId());
        holder.bindView(regions.get(position), isSelected);
    }

    @Override
    public int getItemCount() {
        return regions.size();
    }

    public void changeDataSet(List<ViewModelRegion> regions, Set<Long> selectedIds) {
        // Set before dispatch so that rows rebound by it read the new selection.
        this.selectedIds = selectedIds;
        // Must run before this.regions is replaced, since it diffs the old list against the new
        // one.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new PrematchDiffCallback(this.regions, regions));
        // Copied so the caller's later edits don't reach the adapter.
        this.regions = new ArrayList<>(regions);
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onItemClicked(int itemId, ViewModelRegion item, int position) {
        // With no set the tap is not recorded, but it is still forwarded.
        if (selectedIds != null) {
            if (selectedIds.contains(item.getId())) {
                selectedIds.remove(item.getId());
            } else {
                selectedIds.add(item.getId());
            }
        }
        listener.onItemClicked(itemId, item, position);
    }

    final List<ViewModelRegion> getSelectedRegions() {
        List<ViewModelRegion> selectedRegions = new ArrayList<>();
        for (ViewModelRegion region : regions) {
            // The result follows list order and ignores selected ids with no row: rows with ids 1,
            // 2 and 3 and a selection of {3, 1, 9} give the rows for 1 and 3.
            if (selectedIds != null && selectedIds.contains(region.getId())) {
                selectedRegions.add(region);
            }
        }
        return selectedRegions;
    }
}
