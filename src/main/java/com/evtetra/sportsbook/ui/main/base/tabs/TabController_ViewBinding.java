/*
 * Butter Knife binding that fills TabController's container field from the inflated view and
 * clears it again on unbind.
 */
package com.evtetra.sportsbook.ui.main.base.tabs;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class TabController_ViewBinding implements Unbinder {
  private TabController target;

  public TabController_ViewBinding(TabController target, View source) {
    this.target = target;

    target.mMainContainer = Utils.findRequiredViewAsType(source, R.id.flMainContainer, "field 'mMainContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TabController target = this.target;
    // Target is cleared on the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainContainer = null;
  }
}
