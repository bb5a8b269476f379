/*
 * Form screen that collects names, passport series and number, passport date, birth date and a
 * captcha answer, and hands them to InnPresenter for an INN lookup. onViewCreated gives each of
 * the seven input layouts a validation strategy and merges their validation streams to drive the
 * find button. Button clicks go to the presenter. The presenter answers through the InnView
 * methods, which prefill fields, show field errors or snackbars, load the captcha image, or finish
 * the activity with the found value. onDestroyView disposes the validation subscription.
 */
package com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.dialog.DatePickerDialogFragment;
import com.evtetra.sportsbook.rx.CombineBooleansFunc;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.auth.registration.snilsinn.SnilsAndInnFragment;
import com.evtetra.sportsbook.ui.base.fragment.BaseInternetFragment;
import com.evtetra.sportsbook.util.DateTimeUtil;
import com.evtetra.sportsbook.util.FrescoUtils;
import com.evtetra.sportsbook.util.SnackbarBuilder;
import com.evtetra.sportsbook.util.validation.NameValidationStrategy;
import com.evtetra.sportsbook.util.validation.NotEmptyValidationStrategy;
import com.evtetra.sportsbook.util.validation.NumberTextSizeValidationStrategy;
import com.evtetra.sportsbook.widget.MaskedNumberEditText;
import com.evtetra.sportsbook.widget.ValidationTextInputLayout;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.Calendar;

public class InnFragment extends BaseInternetFragment implements InnView, DatePickerDialogFragment.DismissCallback {

  /**
   * Filled by InnFragment_ViewBinding from the inflated layout and set back to null on unbind;
   * mRootView is the anchor for every snackbar shown here.
   */
  @BindView(R.id.rootView)
  View mRootView;
  @BindView(R.id.vilInnSecondName)
  ValidationTextInputLayout mSecondNameValidationLayout;
  @BindView(R.id.vilInnFirstName)
  ValidationTextInputLayout mFirstNameValidationLayout;
  @BindView(R.id.vilInnPatronymic)
  ValidationTextInputLayout mPatronymicValidationLayout;
  @BindView(R.id.vilInnSeriesAndNumber)
  ValidationTextInputLayout mSeriesAndNumberValidationLayout;
  @BindView(R.id.vilInDatePassport)
  ValidationTextInputLayout mPassportDateValidationLayout;
  @BindView(R.id.vilInnBirthDate)
  ValidationTextInputLayout mBirthDateValidationLayout;
  @BindView(R.id.vilInnCaptcha)
  ValidationTextInputLayout mCaptchaValidationLayout;
  @BindView(R.id.btnFindInn)
  Button mFindButton;
  @BindView(R.id.imgCaptcha)
  SimpleDraweeView mImageCaptcha;

  /**
   * Kept so that onDestroyView can stop the combined validation stream when the views go away.
   */
  private Disposable validationDisposable;

  /**
   * Package-visible because InnFragment$$PresentersBinder assigns it. It is null until that binder
   * runs, and both click handlers call through it.
   */
  InnPresenter presenter;

  public static InnFragment newInstance() {
    return new InnFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    return inflater.inflate(R.layout.fmt_inn, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mSecondNameValidationLayout.setValidationStrategy(new NameValidationStrategy(R.string.registration_new_user_screen_wrong_last_name));
    mFirstNameValidationLayout.setValidationStrategy(new NameValidationStrategy(R.string.registration_new_user_screen_wrong_first_name));
    mPatronymicValidationLayout.setValidationStrategy(new NameValidationStrategy(R.string.registration_new_user_screen_wrong_patronymic));

    // The mask set below has ten digit slots (2 + 2 + 6), which matches the 10 passed to the
    // strategy here.
    NumberTextSizeValidationStrategy passportValidationStrategy = new NumberTextSizeValidationStrategy(R.string.registration_passport_data_screen_warning_series_and_number, 10);
    mSeriesAndNumberValidationLayout.setValidationStrategy(passportValidationStrategy);
    MaskedNumberEditText passportNumberEditText = (MaskedNumberEditText) mSeriesAndNumberValidationLayout.getEditText();
    passportNumberEditText.setPattern("__ __ ______");
    passportNumberEditText.setRawInputType(2);

    mPassportDateValidationLayout.setValidationStrategy(new NotEmptyValidationStrategy());
    // The two date fields get click listeners that receive this fragment; NotEmpty is the only
    // check applied to them.
    mPassportDateValidationLayout.getEditText().setOnClickListener(new PassportDateClickListener(this));

    mBirthDateValidationLayout.setValidationStrategy(new NotEmptyValidationStrategy());
    mBirthDateValidationLayout.getEditText().setOnClickListener(new BirthDateClickListener(this));

    mCaptchaValidationLayout.setValidationStrategy(new NotEmptyValidationStrategy());

    // combineLatest emits only after all seven sources have emitted at least once, then emits
    // again whenever any one of them changes. CombineBooleansFunc reduces the seven values, and
    // FindButtonStateConsumer receives the result along with this fragment.
    validationDisposable =
            Flowable.combineLatest(Arrays.asList(mFirstNameValidationLayout.getValidationStateObservable(),
                    mSecondNameValidationLayout.getValidationStateObservable(),
                    mPatronymicValidationLayout.getValidationStateObservable(),
                    mSeriesAndNumberValidationLayout.getValidationStateObservable(),
                    mPassportDateValidationLayout.getValidationStateObservable(),
                    mBirthDateValidationLayout.getValidationStateObservable(),
                    mCaptchaValidationLayout.getValidationStateObservable()),
                    new CombineBooleansFunc())
                    .subscribe(
                            new FindButtonStateConsumer(this)
                    );
    // The button starts disabled, so it cannot be pressed before the combined stream has produced
    // a value.
    mFindButton.setEnabled(false);
  }

  /**
   * Opens the picker at the field's current date, or at today when the field is empty. The
   * selectable range runs from 1 January 1900 to now, so future dates cannot be chosen.
   * currentValue must be in dd.MM.yyyy, e.g. "05.03.1990".
   */
  final void showDatePicker(DatePickerDialogFragment.Callback pCallback, String currentValue) {
    // now serves both as the default position and as the picker's upper bound, so the two are the
    // same instant.
    long now = Calendar.getInstance().getTimeInMillis();
    long timeInMillis = now;
    if (!TextUtils.isEmpty(currentValue)) {
      // A non-empty field is parsed back to millis, so the picker reopens at the date already
      // shown.
      timeInMillis = DateTimeUtil.parseWith(currentValue, "dd.MM.yyyy");
    }
    Calendar minDate = Calendar.getInstance();
    // Only the date part is changed; the time of day stays the current one.
    minDate.set(1900, Calendar.JANUARY, 1);
    // Passing this as the dismiss callback routes onDismissDialog to this fragment.
    DatePickerDialogFragment.show(getChildFragmentManager(), timeInMillis, minDate.getTimeInMillis(), now, pCallback, this);
  }

  /**
   * Required by DismissCallback; nothing has to happen when the picker closes.
   */
  @Override
  public void onDismissDialog() {
  }

  @Override
  public void showCaptcha(Uri captchaUri) {
    FrescoUtils.loadImageInView(mImageCaptcha, captchaUri);
  }

  @Override
  public void fillInn(String pInn) {
    // Hands the found value back to the activity that started this one, through the result built
    // by SnilsAndInnFragment.makeResult, and then closes the host activity.
    getActivity().setResult(Activity.RESULT_OK, SnilsAndInnFragment.makeResult(pInn));
    getActivity().finish();
  }

  @Override
  public void notFoundInn() {
    new SnackbarBuilder()
        .error()
        .build(mRootView, R.string.error_not_found, Snackbar.LENGTH_SHORT)
        .show();
  }

  @Override
  public void showErrorCms() {
    new SnackbarBuilder()
        .error()
        .build(mRootView, R.string.error_cms_inn, Snackbar.LENGTH_SHORT)
        .show();
  }

  /**
   * The show methods write straight into each layout's EditText. Dates should be given in
   * dd.MM.yyyy, because showDatePicker and the presenter parse the fields in that pattern.
   */
  @Override
  public void showLastName(String lastName) {
    mSecondNameValidationLayout.getEditText().setText(lastName);
  }

  @Override
  public void showName(String name) {
    mFirstNameValidationLayout.getEditText().setText(name);
  }

  @Override
  public void showMiddleName(String middleName) {
    mPatronymicValidationLayout.getEditText().setText(middleName);
  }

  @Override
  public void showDocSeriesAndNumber(String seriesAndNumber) {
    mSeriesAndNumberValidationLayout.getEditText().setText(seriesAndNumber);
  }

  @Override
  public void showPassportDate(String passportDate) {
    mPassportDateValidationLayout.getEditText().setText(passportDate);
  }

  @Override
  public void showBirthday(String birthday) {
    mBirthDateValidationLayout.getEditText().setText(birthday);
  }

  /**
   * Each setError method puts the given message on one layout; the captcha layout has no such
   * method.
   */
  @Override
  public void setErrorFirstName(String error) {
    mFirstNameValidationLayout.setError(error);
  }

  @Override
  public void setErrorSecondName(String error) {
    mSecondNameValidationLayout.setError(error);
  }

  @Override
  public void setErrorMiddleName(String error) {
    mPatronymicValidationLayout.setError(error);
  }

  @Override
  public void setErrorDocumentNumber(String error) {
    mSeriesAndNumberValidationLayout.setError(error);
  }

  @Override
  public void setErrorDocumentDate(String error) {
    mPassportDateValidationLayout.setError(error);
  }

  @Override
  public void setErrorBirthDate(String error) {
    mBirthDateValidationLayout.setError(error);
  }

  /**
   * Unlike notFoundInn and showErrorCms, which use string resources, this shows free text passed
   * in by the caller.
   */
  @Override
  public void showErrorSnack(String message) {
    new SnackbarBuilder()
        .error()
        .build(mRootView, message, Snackbar.LENGTH_SHORT)
        .show();
  }

  @Override
  public void clearCaptcha() {
    // Empties the answer so that a new one must be typed for the next captcha.
    mCaptchaValidationLayout.getEditText().setText("");
  }

  @OnClick(R.id.btnRepeatCaptcha)
  public void onClickRepeatCaptcha() {
    // Requests a new captcha; the presenter cancels any captcha request still in flight first.
    presenter.getCaptcha();
  }

  @OnClick(R.id.btnFindInn)
  public void onClickFind() {
    // Spaces from the mask are stripped, so "12 34 567890" reaches the presenter as "1234567890".
    // Dates are passed as shown, in dd.MM.yyyy, and the presenter converts them.
    presenter.findInn(mFirstNameValidationLayout.getTextAsString(),
        mSecondNameValidationLayout.getTextAsString(),
        mPatronymicValidationLayout.getTextAsString(),
        mSeriesAndNumberValidationLayout.getTextAsString().replaceAll(" ", ""),
        mPassportDateValidationLayout.getTextAsString(),
        mBirthDateValidationLayout.getTextAsString(),
        mCaptchaValidationLayout.getTextAsString());
  }

  @Override
  public void onDestroyView() {
    // Disposed before super.onDestroyView runs, so the validation stream stops while the views
    // still exist.
    RxDecor.dispose(validationDisposable);

    // getActivity() is null once the fragment is detached, hence the check before the title is
    // reset.
    if (getActivity() != null) {
      getActivity().setTitle(null);
    }

    super.onDestroyView();
  }
}
