/*
 * Connects BonusHolder's three TextView fields to their views by id and clears them on unbind.
 * Because the target is nulled first, a second unbind throws IllegalStateException.
 */
package com.evtetra.sportsbook.ui.main.account.bonuses;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class BonusHolder_ViewBinding implements Unbinder {
  private BonusHolder target;

  public BonusHolder_ViewBinding(BonusHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not a TextView; the string
    // names the field in that error.
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'mAmount'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mName'", TextView.class);
    target.mEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'mEndDate'", TextView.class);
  }

  @Override
  public void unbind() {
    BonusHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAmount = null;
    target.mName = null;
    target.mEndDate = null;
  }
}
