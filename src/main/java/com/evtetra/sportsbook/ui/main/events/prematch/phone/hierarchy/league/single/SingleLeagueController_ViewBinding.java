/*
 * Butterknife binding that finds the rvData RecyclerView in the inflated view and stores it in the
 * controller's mRecyclerView field. unbind clears the field again.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.single;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class SingleLeagueController_ViewBinding implements Unbinder {
  private SingleLeagueController target;

  public SingleLeagueController_ViewBinding(SingleLeagueController target, View source) {
    this.target = target;

    // Throws if rvData is missing from the layout or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SingleLeagueController target = this.target;
    // A second call to unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
