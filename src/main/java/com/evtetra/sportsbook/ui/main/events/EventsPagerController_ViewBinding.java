/*
 * Binds the tab layout, pager and collapse icon of EventsPagerController, all as required views,
 * and routes clicks on the icon to onCollapseAllClick. The icon view is also kept in its own field
 * so unbind can detach its click listener after the controller's fields are cleared.
 */
package com.evtetra.sportsbook.ui.main.events;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class EventsPagerController_ViewBinding implements Unbinder {
  private EventsPagerController target;

  private View collapseAllView;

  public EventsPagerController_ViewBinding(final EventsPagerController target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tlEvents, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vpEvents, "field 'mViewPager'", ViewPager.class);
    View view;
    // One lookup serves both the field and the click binding, so the error text names both.
    view = Utils.findRequiredView(source, R.id.ivCollapseAll, "field 'mCollapseAllIcon' and method 'onCollapseAllClick'");
    target.mCollapseAllIcon = Utils.castView(view, R.id.ivCollapseAll, "field 'mCollapseAllIcon'", ImageView.class);
    collapseAllView = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a double
    // tap sends only one collapse request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollapseAllClick();
      }
    });
  }

  @Override
  public void unbind() {
    EventsPagerController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mCollapseAllIcon = null;

    // Removing the listener stops the old view from keeping a reference to the controller.
    collapseAllView.setOnClickListener(null);
    collapseAllView = null;
  }
}
