/*
 * Butter Knife binding for SingleRegionsController. The constructor looks up the RecyclerView by
 * id and fails if it is missing or of another type. unbind clears the field and the target, so a
 * second unbind throws.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.single;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class SingleRegionsController_ViewBinding implements Unbinder {
  private SingleRegionsController target;

  public SingleRegionsController_ViewBinding(SingleRegionsController target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SingleRegionsController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
