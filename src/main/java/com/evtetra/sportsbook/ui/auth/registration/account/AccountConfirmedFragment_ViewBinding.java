/*
 * Connects AccountConfirmedFragment to its inflated layout. The constructor looks up the footer
 * and the next button in source, stores the footer in the fragment and sends button clicks to
 * openPassportScreen. unbind reverses both steps, so neither the fragment nor this object keeps
 * the views.
 */
package com.evtetra.sportsbook.ui.auth.registration.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.widget.RegistrationFooterSection;

public class AccountConfirmedFragment_ViewBinding implements Unbinder {
  private AccountConfirmedFragment target;

  private View nextView;

  public AccountConfirmedFragment_ViewBinding(final AccountConfirmedFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if wRegFooter is missing from source or is not a
    // RegistrationFooterSection; the quoted text names the field in that error.
    target.mRegistrationFooterSection = Utils.findRequiredViewAsType(source, R.id.wRegFooter, "field 'mRegistrationFooterSection'", RegistrationFooterSection.class);
    view = Utils.findRequiredView(source, R.id.tvNext, "method 'openPassportScreen'");
    nextView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so a quick double tap runs
    // openPassportScreen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openPassportScreen();
      }
    });
  }

  @Override
  public void unbind() {
    AccountConfirmedFragment target = this.target;
    // target is set to null on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRegistrationFooterSection = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
