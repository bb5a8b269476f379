/*
 * Lets the user enter the confirmation code sent by email. It logs a screen view and inflates the
 * form. A not-empty check on the code field enables the confirm button only while the field is
 * valid, and the keyboard opens on the field. A confirm tap passes the text to
 * mPresenter.confirmEmail. The presenter reports back through navigateWithStatus, which forwards
 * the status to the host RegisterFlow activity.
 */
package com.evtetra.sportsbook.ui.auth.registration.email;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.ui.auth.RegisterFlow;
import com.evtetra.sportsbook.ui.base.fragment.LogoutFragment;
import com.evtetra.sportsbook.util.AndroidUtils;
import com.evtetra.sportsbook.util.validation.NotEmptyValidationStrategy;
import com.evtetra.sportsbook.widget.RegistrationFooterSection;
import com.evtetra.sportsbook.widget.ValidationTextInputLayout;

public class EmailConfirmationFragment extends LogoutFragment implements EmailConfirmationView {

  /**
   * Package-private so the presenters binder can assign it; it stays null until that binder runs.
   */
  EmailConfirmationPresenter mPresenter;

  @BindView(R.id.tilConfirmationCode) ValidationTextInputLayout mConfirmationCodeLayout;

  @BindView(R.id.btnConfirmEmail) TextView mNextButton;
  @BindView(R.id.wRegFooter) RegistrationFooterSection mFooter;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AnalyticsUtils.trackScreenViewEvent("confirmationemail");
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fmt_email_confirmation, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    mFooter.setAnalyticsScreenName("confirmationemail");

    mConfirmationCodeLayout.setValidationStrategy(new NotEmptyValidationStrategy());

    // Each validation state that is emitted enables or disables the button, so an empty code
    // cannot be sent with it.
    mConfirmationCodeLayout.getValidationStateObservable().subscribe(mNextButton::setEnabled);

    AndroidUtils.showSoftKeyboard(mConfirmationCodeLayout.getEditText());
  }


  /**
   * The host activity must implement RegisterFlow, or the cast throws.
   */
  @Override
  public void navigateWithStatus(int status) {
    ((RegisterFlow) getActivity()).navigateWith(status);
  }

  @OnClick(R.id.btnConfirmEmail) void onConfirmEmailClick() {
    mPresenter.confirmEmail(mConfirmationCodeLayout.getTextAsString());
  }
}
