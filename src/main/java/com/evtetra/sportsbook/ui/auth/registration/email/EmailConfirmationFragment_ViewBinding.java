/*
 * Binds EmailConfirmationFragment to its layout. The constructor fills the code input, confirm
 * button and footer fields and sends confirm-button clicks to onConfirmEmailClick. unbind sets all
 * three fields to null and removes the click listener, so neither the fragment nor this object
 * keeps the views after the view is gone.
 */
package com.evtetra.sportsbook.ui.auth.registration.email;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.widget.RegistrationFooterSection;
import com.evtetra.sportsbook.widget.ValidationTextInputLayout;

public class EmailConfirmationFragment_ViewBinding implements Unbinder {
  private EmailConfirmationFragment target;

  private View confirmView;

  public EmailConfirmationFragment_ViewBinding(final EmailConfirmationFragment target, View source) {
    this.target = target;

    View view;
    target.mConfirmationCodeLayout = Utils.findRequiredViewAsType(source, R.id.tilConfirmationCode, "field 'mConfirmationCodeLayout'", ValidationTextInputLayout.class);
    // One lookup serves both the mNextButton field and the click method, so this same view is cast
    // to TextView and also given the listener.
    view = Utils.findRequiredView(source, R.id.btnConfirmEmail, "field 'mNextButton' and method 'onConfirmEmailClick'");
    // castView throws if the btnConfirmEmail view is not a TextView.
    target.mNextButton = Utils.castView(view, R.id.btnConfirmEmail, "field 'mNextButton'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmEmailClick();
      }
    });
    target.mFooter = Utils.findRequiredViewAsType(source, R.id.wRegFooter, "field 'mFooter'", RegistrationFooterSection.class);
  }

  @Override
  public void unbind() {
    EmailConfirmationFragment target = this.target;
    // unbind may run only once; target is set to null below, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConfirmationCodeLayout = null;
    target.mNextButton = null;
    target.mFooter = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
