/*
 * Binds BetsController's four view fields from the inflated layout and wires the open-events
 * button to onGoToEventsClick through a debouncing click listener; unbind clears both.
 */
package com.evtetra.sportsbook.ui.main.bets.list;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class BetsController_ViewBinding implements Unbinder {
  private BetsController target;

  private View openEventsView;

  public BetsController_ViewBinding(final BetsController target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw IllegalStateException naming the field
    // when the id is missing from the layout.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvMyBets, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'mEmptyView'");
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srlContainer, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRootView = Utils.findRequiredView(source, R.id.rootView, "field 'mRootView'");
    view = Utils.findRequiredView(source, R.id.btnOpenEvents, "method 'onGoToEventsClick'");
    openEventsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToEventsClick();
      }
    });
  }

  @Override
  public void unbind() {
    BetsController target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mSwipeRefreshLayout = null;
    target.mRootView = null;

    // openEventsView is kept only so that this listener can be removed on unbind.
    openEventsView.setOnClickListener(null);
    openEventsView = null;
  }
}
