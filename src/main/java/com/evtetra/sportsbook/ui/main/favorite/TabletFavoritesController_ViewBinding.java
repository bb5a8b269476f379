/*
 * Binds TabletFavoritesController's three view fields from the inflated layout and clears them on
 * unbind. findRequiredViewAsType fails with the quoted field description when an ID is absent or
 * has the wrong type. unbind clears target before the fields, so a second call throws
 * IllegalStateException instead of clearing twice.
 */
package com.evtetra.sportsbook.ui.main.favorite;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.FastBetSwitchLayout;

public class TabletFavoritesController_ViewBinding implements Unbinder {
  private TabletFavoritesController target;

  public TabletFavoritesController_ViewBinding(TabletFavoritesController target, View source) {
    this.target = target;

    target.mCouponContainer = Utils.findRequiredViewAsType(source, R.id.flContainerCoupon, "field 'mCouponContainer'", FrameLayout.class);
    target.mFastBetSwitchLayout = Utils.findRequiredViewAsType(source, R.id.fastBetLayout, "field 'mFastBetSwitchLayout'", FastBetSwitchLayout.class);
    target.mMainContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'mMainContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TabletFavoritesController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCouponContainer = null;
    target.mFastBetSwitchLayout = null;
    target.mMainContainer = null;
  }
}
