/*
 * Toggles a region header's checkbox and asks the header's listener to select or deselect every
 * league in that region.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues;

import android.view.View;

import com.evtetra.sportsbook.models.view.ViewModelRegion;

final class HeaderCheckBoxClickListener implements View.OnClickListener {
    private final LeaguesHeader header;
    private final ViewModelRegion region;

    HeaderCheckBoxClickListener(LeaguesHeader header, ViewModelRegion region) {
        this.header = header;
        this.region = region;
    }

    @Override
    public final void onClick(View v) {
        // The toggle runs first, so the branch reads the new state.
        header.mCheckBox.toggle();
        if (header.mCheckBox.isChecked()) {
            // The header's adapter position is passed on. MultiselectLeaguesAdapter treats it as
            // the start of the region's group.
            header.listener.onSelectAll(region, header.getAdapterPosition());
        } else {
            header.listener.onDeselectAll(region, header.getAdapterPosition());
        }
    }
}
