/*
 * Assigns the holder's amount and name TextViews from the row view. Both ids are required, so a
 * row layout missing either one fails at bind time. unbind nulls both fields, and a second unbind
 * throws IllegalStateException. Only the two-argument constructor exists, which matches the
 * holder's bind(this, view) call.
 */
package com.evtetra.sportsbook.ui.main.account.main.bonuses.tablet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public final class BonusHolder_ViewBinding implements Unbinder {
  private BonusHolder target;

  public BonusHolder_ViewBinding(BonusHolder target, View source) {
    this.target = target;

    target.mAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'mAmount'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mName'", TextView.class);
  }

  @Override
  public void unbind() {
    BonusHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAmount = null;
    target.mName = null;
  }
}
