/*
 * Looks up LoginFragment's views in the inflated layout, writes them into the fragment's fields
 * and wires the three clicks to its handler methods. The views that carry listeners are kept here
 * so unbind can detach them and clear the fragment's fields.
 */
package com.evtetra.sportsbook.ui.auth.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.widget.ValidationTextInputLayout;

/**
 * Binds the two inputs, the login button (field and click) and the recovery and registration
 * clicks.
 */
public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  private View loginView;

  private View forgotPasswordView;

  private View registrationView;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // A missing id throws, and the quoted text names the field in the error.
    target.mLoginInput = Utils.findRequiredViewAsType(source, R.id.vtilLogin, "field 'mLoginInput'", ValidationTextInputLayout.class);
    target.mPasswordInput = Utils.findRequiredViewAsType(source, R.id.vtilPassword, "field 'mPasswordInput'", ValidationTextInputLayout.class);
    // The login button is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'mLoginButton' and method 'onLoginClick'");
    target.mLoginButton = Utils.castView(view, R.id.btnLogin, "field 'mLoginButton'", TextView.class);
    loginView = view;
    // The debouncing listener ignores a click that follows another before the main thread resets
    // it, so a double tap calls onLoginClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgotPassword, "method 'onForgotPasswordClick'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onForgotPasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegistration, "method 'onRegistrationClick'");
    registrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRegistrationClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind throws, as target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginInput = null;
    target.mPasswordInput = null;
    target.mLoginButton = null;

    // Removing the listeners stops these views from holding the fragment through the anonymous
    // classes.
    loginView.setOnClickListener(null);
    loginView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    registrationView.setOnClickListener(null);
    registrationView = null;
  }
}
