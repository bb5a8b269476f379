/*
 * Binds the fragment's views by id and wires the change-login button to changeSkypeLogin; unbind
 * undoes all of it. The constructor fills each fragment field from the inflated layout, and unbind
 * nulls them and detaches the click listener, so the bound views are not kept after the view is
 * torn down.
 */
package com.evtetra.sportsbook.ui.auth.registration.skype.waiting;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.widget.RegistrationFooterSection;
import com.evtetra.sportsbook.widget.RegistrationHeaderSection;

public class SkypeWaitingFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind, which is how a second unbind is detected.
   */
  private SkypeWaitingFragment target;

  private View changeSkypeLoginView;

  public SkypeWaitingFragment_ViewBinding(final SkypeWaitingFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws at once, with the field named in the
    // message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srlRefreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mInfoMessageView = Utils.findRequiredViewAsType(source, R.id.tvInfoMessage, "field 'mInfoMessageView'", TextView.class);
    target.mTimeoutInfoMessageView = Utils.findRequiredViewAsType(source, R.id.tvTimeoutInfoMessage, "field 'mTimeoutInfoMessageView'", TextView.class);
    target.mTimerContainerView = Utils.findRequiredView(source, R.id.llTimerContainer, "field 'mTimerContainerView'");
    target.mTimerView = Utils.findRequiredViewAsType(source, R.id.tvTimer, "field 'mTimerView'", TextView.class);
    target.mRegistrationHeader = Utils.findRequiredViewAsType(source, R.id.rhsHeader, "field 'mRegistrationHeader'", RegistrationHeaderSection.class);
    target.mFooter = Utils.findRequiredViewAsType(source, R.id.wRegFooter, "field 'mFooter'", RegistrationFooterSection.class);
    view = Utils.findRequiredView(source, R.id.btnChangeSkypeLogin, "method 'changeSkypeLogin'");
    // Held so unbind can remove the listener it sets.
    changeSkypeLoginView = view;
    // The debouncing listener ignores a click that follows another too closely, so one tap does
    // not navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.changeSkypeLogin();
      }
    });
  }

  @Override
  public void unbind() {
    SkypeWaitingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mInfoMessageView = null;
    target.mTimeoutInfoMessageView = null;
    target.mTimerContainerView = null;
    target.mTimerView = null;
    target.mRegistrationHeader = null;
    target.mFooter = null;

    changeSkypeLoginView.setOnClickListener(null);
    changeSkypeLoginView = null;
  }
}
