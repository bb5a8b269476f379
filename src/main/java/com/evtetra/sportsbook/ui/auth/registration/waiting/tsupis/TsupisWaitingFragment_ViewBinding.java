/*
 * Looks up the fragment's three views by id and assigns them to its fields, then clears those
 * fields on unbind so the fragment keeps no views after teardown.
 */
package com.evtetra.sportsbook.ui.auth.registration.waiting.tsupis;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.widget.RegistrationFooterSection;

public class TsupisWaitingFragment_ViewBinding implements Unbinder {
  private TsupisWaitingFragment target;

  public TsupisWaitingFragment_ViewBinding(TsupisWaitingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and names
    // the field in the message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srlContainer, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mFooter = Utils.findRequiredViewAsType(source, R.id.wRegFooter, "field 'mFooter'", RegistrationFooterSection.class);
    target.mTimerView = Utils.findRequiredViewAsType(source, R.id.tvTimer, "field 'mTimerView'", TextView.class);
  }

  @Override
  public void unbind() {
    TsupisWaitingFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mFooter = null;
    target.mTimerView = null;
  }
}
