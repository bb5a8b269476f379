/*
 * Looks up the ten views of the prematch layout by id and assigns each to the matching
 * FocusablePagerController field, checking each view's type; unbind sets all ten fields to null,
 * and it can run only once.
 */
package com.evtetra.sportsbook.ui.main.events.prematch;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.widget.WhiteTabLayout;

public class FocusablePagerController_ViewBinding implements Unbinder {
  private FocusablePagerController target;

  public FocusablePagerController_ViewBinding(FocusablePagerController target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, fails at bind time with an
    // exception that names the field.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vpDefault, "field 'mViewPager'", ViewPager.class);
    target.mSportIcon = Utils.findRequiredViewAsType(source, R.id.ivSportIcon, "field 'mSportIcon'", ImageView.class);
    target.mSportName = Utils.findRequiredViewAsType(source, R.id.tvSportName, "field 'mSportName'", TextView.class);
    target.mEventsCount = Utils.findRequiredViewAsType(source, R.id.tvSportsCount, "field 'mEventsCount'", TextView.class);
    // The header is bound as a plain View, so this id accepts any view type.
    target.mSportHeader = Utils.findRequiredView(source, R.id.rlHeader, "field 'mSportHeader'");
    target.mFilter = Utils.findRequiredViewAsType(source, R.id.tlFilter, "field 'mFilter'", TabLayout.class);
    target.mFilterContainer = Utils.findRequiredViewAsType(source, R.id.llFilter, "field 'mFilterContainer'", LinearLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tlDefault, "field 'mTabLayout'", WhiteTabLayout.class);
    target.mNoEventsView = Utils.findRequiredViewAsType(source, R.id.flNoEventsContainer, "field 'mNoEventsView'", FrameLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.abEventPage, "field 'mAppBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    FocusablePagerController target = this.target;
    // A second call throws, because after the first call the binder no longer holds the
    // controller.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mSportIcon = null;
    target.mSportName = null;
    target.mEventsCount = null;
    target.mSportHeader = null;
    target.mFilter = null;
    target.mFilterContainer = null;
    target.mTabLayout = null;
    target.mNoEventsView = null;
    target.mAppBarLayout = null;
  }
}
