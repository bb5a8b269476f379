/*
 * Binds BannerPagerController's pager and indicator fields to their views by id and nulls them on
 * unbind, which throws if called a second time.
 */
package com.evtetra.sportsbook.ui.main.events.widget.banner;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.widget.viewpager.LoopingViewPager;

import me.relex.circleindicator.CircleIndicator;

public class BannerPagerController_ViewBinding implements Unbinder {
  private BannerPagerController target;

  public BannerPagerController_ViewBinding(BannerPagerController target, View source) {
    this.target = target;

    // Both views are required; a missing id or a wrong type throws with the quoted field
    // description.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vpBanners, "field 'mViewPager'", LoopingViewPager.class);
    target.mBannerIndicator = Utils.findRequiredViewAsType(source, R.id.ciIndicator, "field 'mBannerIndicator'", CircleIndicator.class);
  }

  @Override
  public void unbind() {
    BannerPagerController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mBannerIndicator = null;
  }
}
