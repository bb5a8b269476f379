/*
 * Connects BaseUserInfoFragment's view fields to the inflated layout and its submit button to
 * onSubmitBtnClick, and undoes both in unbind. The constructor fills each field by id and fails at
 * once if a required view is absent or of the wrong type. unbind nulls the fields and detaches the
 * click listener, and may run only once per binding.
 */
package com.evtetra.sportsbook.ui.auth.registration.userinfo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.widget.ValidationTextInputLayout;

public class BaseUserInfoFragment_ViewBinding implements Unbinder {
  private BaseUserInfoFragment target;

  /**
   * Kept apart from the fragment's own field so unbind can still remove the click listener after
   * clearing mSubmitButton.
   */
  private View submitView;

  public BaseUserInfoFragment_ViewBinding(final BaseUserInfoFragment target, View source) {
    this.target = target;

    View view;
    target.mBirthdayValidationLayout = Utils.findRequiredViewAsType(source, R.id.vtilBirthday, "field 'mBirthdayValidationLayout'", ValidationTextInputLayout.class);
    target.mLastNameValidationLayout = Utils.findRequiredViewAsType(source, R.id.vtilLastName, "field 'mLastNameValidationLayout'", ValidationTextInputLayout.class);
    target.mFirstNameValidationLayout = Utils.findRequiredViewAsType(source, R.id.vtilFirstName, "field 'mFirstNameValidationLayout'", ValidationTextInputLayout.class);
    target.mPatronymicValidationLayout = Utils.findRequiredViewAsType(source, R.id.vtilPatronymic, "field 'mPatronymicValidationLayout'", ValidationTextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'mSubmitButton' and method 'onSubmitBtnClick'");
    target.mSubmitButton = view;
    submitView = view;
    // Clicks pass through the debouncing listener before reaching onSubmitBtnClick, which is
    // abstract here and implemented by the subclass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onSubmitBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    BaseUserInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind hit the exception above.
    this.target = null;

    target.mBirthdayValidationLayout = null;
    target.mLastNameValidationLayout = null;
    target.mFirstNameValidationLayout = null;
    target.mPatronymicValidationLayout = null;
    target.mSubmitButton = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
