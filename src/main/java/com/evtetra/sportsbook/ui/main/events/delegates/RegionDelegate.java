/*
 * Base for adapter delegates that handle ViewModelRegion items. It keeps a click listener and the
 * selected regions for subclasses, which create and bind the holders.
 */
package com.evtetra.sportsbook.ui.main.events.delegates;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.models.view.ViewModelRegion;
import com.evtetra.sportsbook.ui.common.OnItemClickedListener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class RegionDelegate extends AdapterDelegate<List<SportEventItem>> {

  protected Set<ViewModelRegion> selectedRegions = new HashSet<>();

  protected final OnItemClickedListener<ViewModelRegion> clickListener;

  public RegionDelegate(OnItemClickedListener<ViewModelRegion> listener) {
    clickListener = listener;
  }

  /**
   * Stores the caller's set itself, not a copy, so later changes to it are seen here.
   */
  public void setSelectedRegions(Set<ViewModelRegion> selectedRegions) {
    this.selectedRegions = selectedRegions;
  }

  @Override
  protected boolean isForViewType(List<SportEventItem> items, int position) {
    return items.get(position) instanceof ViewModelRegion;
  }

  /**
   * Has source retention, so it is dropped at compile time and does no checking of values.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface PrematchMode {}
}
