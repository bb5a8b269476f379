/*
 * Renders region rows for single-selection mode. It inflates the region row layout into a
 * SingleRegionsHolder that reports clicks to the listener it was given. Each row is bound with
 * whether its region is in the selection set inherited from RegionDelegate, which the prematch
 * adapter replaces after every change.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.models.view.ViewModelRegion;
import com.evtetra.sportsbook.ui.common.OnItemClickedListener;
import com.evtetra.sportsbook.ui.main.events.delegates.RegionDelegate;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.single.SingleRegionsHolder;

import java.util.List;

public class SingleRegionDelegate extends RegionDelegate {

    /**
     * The constructor is package-private, so instances are made from this package, as the prematch
     * adapter does in selection mode 0.
     */
    SingleRegionDelegate(OnItemClickedListener<ViewModelRegion> clickListener) {
        super(clickListener);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The row is inflated without attaching it, because the list attaches it itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_bets_region, parent, false);
        return new SingleRegionsHolder(v, clickListener);
    }

    @Override
    protected void onBindViewHolder(List<SportEventItem> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        // The cast assumes this delegate only gets positions that hold a ViewModelRegion. The
        // contains check relies on ViewModelRegion's equals and hashCode.
        ViewModelRegion viewModelRegion = (ViewModelRegion) items.get(position);
        ((SingleRegionsHolder) holder).bindView(viewModelRegion, selectedRegions.contains(viewModelRegion));
    }

}
