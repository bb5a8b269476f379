/*
 * Connects the password recovery fragment to its layout. The constructor looks up the email input,
 * confirm button and root container in the source view, fails if any is missing, and routes
 * debounced clicks on the button to onConfirmClick. unbind undoes all of this and may run at most
 * once.
 */
package com.evtetra.sportsbook.ui.auth.registration.password.restore;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.widget.ValidationTextInputLayout;

public class PasswordRecoveryFragment_ViewBinding implements Unbinder {
  private PasswordRecoveryFragment target;

  private View confirmView;

  public PasswordRecoveryFragment_ViewBinding(final PasswordRecoveryFragment target,
      View source) {
    this.target = target;

    View view;
    target.mEmailInput = Utils.findRequiredViewAsType(source, R.id.vilEmail, "field 'mEmailInput'", ValidationTextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'mConfirmButton' and method 'onConfirmClick'");
    target.mConfirmButton = Utils.castView(view, R.id.btnConfirm, "field 'mConfirmButton'", TextView.class);
    // Kept so unbind can still remove the click listener after the fragment's own fields are
    // cleared.
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmClick();
      }
    });
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.svRootContainer, "field 'mRootView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    PasswordRecoveryFragment target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailInput = null;
    target.mConfirmButton = null;
    target.mRootView = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
