/*
 * Binds the controller's RecyclerView field to the rvData view of the inflated layout, and clears
 * that field on unbind.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues.single;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class SingleLeaguesController_ViewBinding implements Unbinder {
  private SingleLeaguesController controller;

  public SingleLeaguesController_ViewBinding(SingleLeaguesController controller, View source) {
    this.controller = controller;

    // Throws if the layout has no rvData view of that type.
    controller.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SingleLeaguesController controller = this.controller;
    // A second unbind throws, because the first one cleared the controller reference.
    if (controller == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.controller = null;
      controller.mRecyclerView = null;
    }
  }
}
