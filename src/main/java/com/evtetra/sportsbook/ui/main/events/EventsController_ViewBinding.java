/*
 * Binds EventsController's four container views from the inflated layout and clears them again on
 * unbind. The coupon container and fast-bet layout are looked up as optional and may be left null,
 * while the banner and events containers are required and the lookup throws when either is absent.
 */
package com.evtetra.sportsbook.ui.main.events;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.FastBetSwitchLayout;

public class EventsController_ViewBinding implements Unbinder {
  private EventsController target;

  public EventsController_ViewBinding(EventsController target, View source) {
    this.target = target;

    target.mCouponContainer = Utils.findOptionalViewAsType(source, R.id.flContainerCoupon, "field 'mCouponContainer'", FrameLayout.class);
    target.mFastBetSwitchLayout = Utils.findOptionalViewAsType(source, R.id.fastBetLayout, "field 'mFastBetSwitchLayout'", FastBetSwitchLayout.class);
    target.mBannerPager = Utils.findRequiredViewAsType(source, R.id.flBannerPager, "field 'mBannerPager'", FrameLayout.class);
    target.mEventsContainer = Utils.findRequiredViewAsType(source, R.id.flEventsContainer, "field 'mEventsContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    EventsController target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the controller's references to the old view hierarchy.
    target.mCouponContainer = null;
    target.mFastBetSwitchLayout = null;
    target.mBannerPager = null;
    target.mEventsContainer = null;
  }
}
