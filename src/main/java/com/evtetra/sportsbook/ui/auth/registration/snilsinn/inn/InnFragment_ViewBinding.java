/*
 * Connects InnFragment to its layout. The constructor looks up each required view by id, stores it
 * in the fragment's fields, and attaches click listeners that call onClickFind and
 * onClickRepeatCaptcha. unbind undoes all of this. It may run only once, because it clears the
 * stored target and a second call then throws.
 */
package com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.widget.ValidationTextInputLayout;

public class InnFragment_ViewBinding implements Unbinder {
  private InnFragment target;

  /**
   * Both clicked views are kept so that unbind can remove their listeners after the fragment's
   * fields are cleared; the repeat-captcha button has no field in the fragment.
   */
  private View findButtonView;

  private View repeatCaptchaView;

  public InnFragment_ViewBinding(final InnFragment target, View source) {
    this.target = target;

    View view;
    // Each description string names the field or method involved, for the lookup's error when the
    // id is missing or the view has the wrong type.
    target.mRootView = Utils.findRequiredView(source, R.id.rootView, "field 'mRootView'");
    target.mSecondNameValidationLayout = Utils.findRequiredViewAsType(source, R.id.vilInnSecondName, "field 'mSecondNameValidationLayout'", ValidationTextInputLayout.class);
    target.mFirstNameValidationLayout = Utils.findRequiredViewAsType(source, R.id.vilInnFirstName, "field 'mFirstNameValidationLayout'", ValidationTextInputLayout.class);
    target.mPatronymicValidationLayout = Utils.findRequiredViewAsType(source, R.id.vilInnPatronymic, "field 'mPatronymicValidationLayout'", ValidationTextInputLayout.class);
    target.mSeriesAndNumberValidationLayout = Utils.findRequiredViewAsType(source, R.id.vilInnSeriesAndNumber, "field 'mSeriesAndNumberValidationLayout'", ValidationTextInputLayout.class);
    target.mPassportDateValidationLayout = Utils.findRequiredViewAsType(source, R.id.vilInDatePassport, "field 'mPassportDateValidationLayout'", ValidationTextInputLayout.class);
    target.mBirthDateValidationLayout = Utils.findRequiredViewAsType(source, R.id.vilInnBirthDate, "field 'mBirthDateValidationLayout'", ValidationTextInputLayout.class);
    target.mCaptchaValidationLayout = Utils.findRequiredViewAsType(source, R.id.vilInnCaptcha, "field 'mCaptchaValidationLayout'", ValidationTextInputLayout.class);
    // One lookup serves both the mFindButton field and the click handler; castView then checks
    // that the view is a Button.
    view = Utils.findRequiredView(source, R.id.btnFindInn, "field 'mFindButton' and method 'onClickFind'");
    target.mFindButton = Utils.castView(view, R.id.btnFindInn, "field 'mFindButton'", Button.class);
    findButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // sends only one find request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickFind();
      }
    });
    target.mImageCaptcha = Utils.findRequiredViewAsType(source, R.id.imgCaptcha, "field 'mImageCaptcha'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.btnRepeatCaptcha, "method 'onClickRepeatCaptcha'");
    repeatCaptchaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRepeatCaptcha();
      }
    });
  }

  @Override
  public void unbind() {
    InnFragment target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mSecondNameValidationLayout = null;
    target.mFirstNameValidationLayout = null;
    target.mPatronymicValidationLayout = null;
    target.mSeriesAndNumberValidationLayout = null;
    target.mPassportDateValidationLayout = null;
    target.mBirthDateValidationLayout = null;
    target.mCaptchaValidationLayout = null;
    target.mFindButton = null;
    target.mImageCaptcha = null;

    // The listeners are removed so the buttons no longer call back into the detached fragment.
    findButtonView.setOnClickListener(null);
    findButtonView = null;
    repeatCaptchaView.setOnClickListener(null);
    repeatCaptchaView = null;
  }
}
