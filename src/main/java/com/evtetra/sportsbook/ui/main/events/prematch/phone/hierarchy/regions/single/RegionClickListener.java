/*
 * Forwards a click on a region row to the holder's listener, passing the clicked view's id, the
 * region captured at creation, and the holder's current adapter position.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.single;

import android.view.View;

import com.evtetra.sportsbook.models.view.ViewModelRegion;

final class RegionClickListener implements View.OnClickListener {
  private final SingleRegionsHolder holder;

  private final ViewModelRegion region;

  @Override
  public final void onClick(View v) {
    holder.listener.onItemClicked(v.getId(), region, holder.getAdapterPosition());
  }

  RegionClickListener(SingleRegionsHolder holder, ViewModelRegion region) {
    this.holder = holder;
    this.region = region;
  }
}
