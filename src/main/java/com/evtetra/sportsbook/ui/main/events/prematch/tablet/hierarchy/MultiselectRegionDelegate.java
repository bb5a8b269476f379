/*
 * Adapter delegate for region rows with selection marks. It inflates the multiselect region row
 * into MultiselectRegionsHolder and binds each region along with whether the inherited
 * selectedRegions set contains it.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.models.view.ViewModelRegion;
import com.evtetra.sportsbook.ui.common.OnItemClickedListener;
import com.evtetra.sportsbook.ui.main.events.delegates.RegionDelegate;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.multiselect.MultiselectRegionsHolder;

import java.util.List;

public class MultiselectRegionDelegate extends RegionDelegate {

    public MultiselectRegionDelegate(OnItemClickedListener<ViewModelRegion> clickListener) {
        super(clickListener);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new MultiselectRegionsHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.li_multiselect_region, parent, false), clickListener);
    }

    @Override
    protected void onBindViewHolder(List<SportEventItem> sportEventItems, int position,
                                    RecyclerView.ViewHolder holder, List<Object> payloads) {
        // The cast requires the item at position to be a ViewModelRegion. The contains check on
        // selectedRegions alone decides the selected flag passed to the holder.
        ViewModelRegion region = (ViewModelRegion) sportEventItems.get(position);
        ((MultiselectRegionsHolder) holder).bindView(region, selectedRegions.contains(region));
    }
}
