/*
 * Attaches the bet-type RecyclerView from the inflated layout to the phone controller and clears
 * it again on unbind. Finding the view throws if the layout lacks that id.
 */
package com.evtetra.sportsbook.ui.main.coupon.bettype.phone;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class BetTypeController_ViewBinding implements Unbinder {
  private BetTypeController target;

  public BetTypeController_ViewBinding(BetTypeController target, View source) {
    this.target = target;

    target.mBetTypes = Utils.findRequiredViewAsType(source, R.id.rvBetTypes, "field 'mBetTypes'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BetTypeController target = this.target;
    // A second unbind fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBetTypes = null;
  }
}
