/*
 * Connects PlayerMarketsViewHolder's three fields to views in the row layout and nulls them on
 * unbind. The divider is looked up as a plain View, while the list and the title must match
 * RecyclerView and TextView or the lookup fails.
 */
package com.evtetra.sportsbook.widget.player.markets.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class PlayerMarketsViewHolder_ViewBinding implements Unbinder {
  private PlayerMarketsViewHolder target;

  @UiThread
  public PlayerMarketsViewHolder_ViewBinding(PlayerMarketsViewHolder target, View source) {
    this.target = target;

    // The item view is the source, so these ids must exist in each inflated row or the holder
    // constructor fails at this point.
    target.mMarketEvents = Utils.findRequiredViewAsType(source, R.id.rvMarketEvents, "field 'mMarketEvents'", RecyclerView.class);
    target.mMarketName = Utils.findRequiredViewAsType(source, R.id.tvMarketName, "field 'mMarketName'", TextView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.vMarketsDivider, "field 'mDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerMarketsViewHolder target = this.target;
    // The guard makes unbind single-use; calling it again throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMarketEvents = null;
    target.mMarketName = null;
    target.mDivider = null;
  }
}
