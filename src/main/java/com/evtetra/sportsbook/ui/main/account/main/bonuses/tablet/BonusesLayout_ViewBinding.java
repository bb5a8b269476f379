/*
 * ButterKnife binding for the tablet widget: it assigns the required RecyclerView and empty-state
 * TextView from the source view, so a layout missing either id fails at bind time. unbind clears
 * both fields once and throws IllegalStateException if called again.
 */
package com.evtetra.sportsbook.ui.main.account.main.bonuses.tablet;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public final class BonusesLayout_ViewBinding implements Unbinder {
  private BonusesLayout target;

  public BonusesLayout_ViewBinding(BonusesLayout target) {
    // The widget serves as its own source; ButterKnife.bind(view) takes this path because view is
    // the widget itself.
    this(target, target);
  }

  public BonusesLayout_ViewBinding(BonusesLayout target, View source) {
    this.target = target;

    target.mBonuses = Utils.findRequiredViewAsType(source, R.id.rvBonuses, "field 'mBonuses'", RecyclerView.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'mEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    BonusesLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBonuses = null;
    target.mEmpty = null;
  }
}
