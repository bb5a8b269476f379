/*
 * Handles a tap on a region row: flips the row's checkbox, then reports the view id, the bound
 * region and the row position to the holder's listener, which is the adapter.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.multiselect;

import android.view.View;

import com.evtetra.sportsbook.models.view.ViewModelRegion;
import com.evtetra.sportsbook.widget.CheckableLinearLayoutWithCheckbox;

final class MultiselectRegionClickListener implements View.OnClickListener {
    private final MultiselectRegionsHolder holder;
    private final ViewModelRegion region;

    @Override
    public final void onClick(View view) {
        ((CheckableLinearLayoutWithCheckbox) this.holder.itemView).toggle();
        int itemId = view.getId();
        // Position is read at tap time, not at bind time.
        this.holder.listener.onItemClicked(itemId, this.region, this.holder.getAdapterPosition());
    }

    MultiselectRegionClickListener(MultiselectRegionsHolder multiselectRegionsHolder, ViewModelRegion viewModelRegion) {
        this.holder = multiselectRegionsHolder;
        this.region = viewModelRegion;
    }
}
