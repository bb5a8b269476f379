/*
 * Finds the activity's toolbar and container views by id, assigns them to its fields, and clears
 * them again on unbind. A binding can be cleared only once.
 */
package com.evtetra.sportsbook.ui.main.bets.cashout;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class CashOutActivity_ViewBinding implements Unbinder {
  private CashOutActivity target;

  public CashOutActivity_ViewBinding(CashOutActivity target) {
    // With no explicit source view, lookups search the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CashOutActivity_ViewBinding(CashOutActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    CashOutActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mContainer = null;
  }
}
