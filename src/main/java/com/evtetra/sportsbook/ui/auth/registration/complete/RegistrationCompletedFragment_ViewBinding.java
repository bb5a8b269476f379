/*
 * Binds RegistrationCompletedFragment to its layout. The constructor stores the short text and
 * identification button views in the fragment and sends continue-button clicks to
 * continueAfterRegistration. unbind clears those fields and removes the listener. The
 * identification button gets no listener here; the fragment sets one itself in limited mode.
 */
package com.evtetra.sportsbook.ui.auth.registration.complete;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class RegistrationCompletedFragment_ViewBinding implements Unbinder {
  private RegistrationCompletedFragment target;

  private View continueView;

  public RegistrationCompletedFragment_ViewBinding(final RegistrationCompletedFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the description
    // string names the field in the error.
    target.mRegistrationDoneShortText = Utils.findRequiredViewAsType(source, R.id.tvRegistrationDoneShortText, "field 'mRegistrationDoneShortText'", TextView.class);
    target.mBtnCompleteIdentification = Utils.findRequiredViewAsType(source, R.id.btnCompleteIdentification, "field 'mBtnCompleteIdentification'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnContinueAfterRegistration, "method 'continueAfterRegistration'");
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.continueAfterRegistration();
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationCompletedFragment target = this.target;
    // Guards against a second unbind, since target is set to null right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRegistrationDoneShortText = null;
    target.mBtnCompleteIdentification = null;

    // continueView is kept only so that unbind can remove the listener this constructor added.
    continueView.setOnClickListener(null);
    continueView = null;
  }
}
