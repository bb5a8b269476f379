/*
 * Wires FullScreenMarketsLayout's two fields to views found by id and clears them again on unbind.
 * Each lookup fails if the id is absent from the source view or holds a view of another type.
 */
package com.evtetra.sportsbook.widget.player.markets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class FullScreenMarketsLayout_ViewBinding implements Unbinder {
  private FullScreenMarketsLayout target;

  @UiThread
  public FullScreenMarketsLayout_ViewBinding(FullScreenMarketsLayout target) {
    // The layout is itself a View, so it serves as both the object whose fields are set and the
    // root searched for ids.
    this(target, target);
  }

  @UiThread
  public FullScreenMarketsLayout_ViewBinding(FullScreenMarketsLayout target, View source) {
    this.target = target;

    target.mMarkets = Utils.findRequiredViewAsType(source, R.id.rvMarkets, "field 'mMarkets'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.tvEmptyView, "field 'mEmptyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullScreenMarketsLayout target = this.target;
    // A second unbind throws, because the reference to the layout was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMarkets = null;
    target.mEmptyView = null;
  }
}
