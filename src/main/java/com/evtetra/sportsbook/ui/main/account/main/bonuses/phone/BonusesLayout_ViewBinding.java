/*
 * ButterKnife binding for the phone widget: it assigns the required count TextView found in the
 * source view. unbind clears that field and throws IllegalStateException if called a second time.
 */
package com.evtetra.sportsbook.ui.main.account.main.bonuses.phone;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public final class BonusesLayout_ViewBinding implements Unbinder {
  private BonusesLayout target;

  public BonusesLayout_ViewBinding(BonusesLayout target) {
    // The widget serves as its own view source; ButterKnife.bind(view) takes this path because
    // view is the widget itself.
    this(target, target);
  }

  public BonusesLayout_ViewBinding(BonusesLayout target, View source) {
    this.target = target;

    target.mBonusesCount = Utils.findRequiredViewAsType(source, R.id.tvBonusesCount, "field 'mBonusesCount'", TextView.class);
  }

  @Override
  public void unbind() {
    BonusesLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBonusesCount = null;
  }
}
