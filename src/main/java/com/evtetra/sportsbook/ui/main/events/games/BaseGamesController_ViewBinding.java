/*
 * Assigns BaseGamesController's view fields from the inflated layout and routes header clicks to
 * onCollapseAllClick; unbind clears both the fields and the click listener.
 */
package com.evtetra.sportsbook.ui.main.events.games;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.FastBetSwitchLayout;

public class BaseGamesController_ViewBinding implements Unbinder {
  private BaseGamesController target;

  /**
   * Kept so unbind can remove the click listener after the controller's field is nulled.
   */
  private View headerView;

  public BaseGamesController_ViewBinding(final BaseGamesController target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view has the wrong
    // type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvLeagues, "field 'mRecyclerView'", RecyclerView.class);
    target.mEventsCount = Utils.findRequiredViewAsType(source, R.id.tvSportsCount, "field 'mEventsCount'", TextView.class);
    // A single header lookup serves both the mHeader field and the click target.
    view = Utils.findRequiredView(source, R.id.rlHeader, "field 'mHeader' and method 'onCollapseAllClick'");
    target.mHeader = Utils.castView(view, R.id.rlHeader, "field 'mHeader'", RelativeLayout.class);
    headerView = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, so the collapse
    // toggle fires once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCollapseAllClick();
      }
    });
    target.mFilter = Utils.findRequiredViewAsType(source, R.id.tlFilter, "field 'mFilter'", TabLayout.class);
    target.mFastBetSwitchLayout = Utils.findRequiredViewAsType(source, R.id.fastBetLayout, "field 'mFastBetSwitchLayout'", FastBetSwitchLayout.class);
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.rlParent, "field 'mParentLayout'", RelativeLayout.class);
    target.mSportIcon = Utils.findRequiredViewAsType(source, R.id.ivSportIcon, "field 'mSportIcon'", ImageView.class);
    target.mSportName = Utils.findRequiredViewAsType(source, R.id.tvSportName, "field 'mSportName'", TextView.class);
    target.mCollapseAllIcon = Utils.findRequiredViewAsType(source, R.id.ivCollapseAll, "field 'mCollapseAllIcon'", ImageView.class);
    target.mNoEventsWithVideoView = Utils.findRequiredViewAsType(source, R.id.flNoEventsWithVideoView, "field 'mNoEventsWithVideoView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BaseGamesController target = this.target;
    // A second unbind call throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the controller from holding old views; this is why the controller
    // null-checks mFastBetSwitchLayout in callbacks that can arrive later.
    target.mRecyclerView = null;
    target.mEventsCount = null;
    target.mHeader = null;
    target.mFilter = null;
    target.mFastBetSwitchLayout = null;
    target.mParentLayout = null;
    target.mSportIcon = null;
    target.mSportName = null;
    target.mCollapseAllIcon = null;
    target.mNoEventsWithVideoView = null;

    // Removes the click listener so the header no longer reaches the controller.
    headerView.setOnClickListener(null);
    headerView = null;
  }
}
