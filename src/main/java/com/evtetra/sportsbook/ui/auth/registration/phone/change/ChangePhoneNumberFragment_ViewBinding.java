/*
 * Connects the fragment's annotated fields and handlers to the inflated layout and detaches them
 * again. The constructor looks up the input layout, the clear button and the phone text field,
 * then installs a click listener and a text watcher that forward to the fragment. unbind reverses
 * every step and may be called only once.
 */
package com.evtetra.sportsbook.ui.auth.registration.phone.change;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.widget.ValidationTextInputLayout;

public class ChangePhoneNumberFragment_ViewBinding implements Unbinder {
  private ChangePhoneNumberFragment target;

  private View cleanView;

  private View phoneView;

  private TextWatcher textWatcher;

  /**
   * The source view must contain every id used below; a missing required view fails at lookup
   * rather than later in use.
   */
  public ChangePhoneNumberFragment_ViewBinding(final ChangePhoneNumberFragment target, View source) {
    this.target = target;

    View view;
    target.mPhoneInputLay = Utils.findRequiredViewAsType(source, R.id.tilPhone, "field 'mPhoneInputLay'", ValidationTextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.ivClean, "field 'mCleanBtn' and method 'onCleanClick'");
    target.mCleanBtn = view;
    cleanView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onCleanClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCleanClick();
      }
    });
    // The text field itself isn't stored on the fragment; it's kept here only so the watcher can
    // be removed in unbind.
    view = Utils.findRequiredView(source, R.id.etPhone, "method 'afterTextChanged'");
    phoneView = view;
    // Only onTextChanged forwards to the fragment, so the fragment's afterTextChanged runs on each
    // text change, not in the afterTextChanged callback.
    textWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.afterTextChanged();
      }
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(textWatcher);
  }

  @Override
  public void unbind() {
    ChangePhoneNumberFragment target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneInputLay = null;
    target.mCleanBtn = null;

    cleanView.setOnClickListener(null);
    cleanView = null;
    ((TextView) phoneView).removeTextChangedListener(textWatcher);
    textWatcher = null;
    phoneView = null;
  }
}
