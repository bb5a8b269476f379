/*
 * Shows the account-confirmed step of registration. It logs a screen view when created and
 * inflates its layout. When the view is ready it gives the footer the same analytics screen name,
 * so the footer field must already be bound by then. A tap on the next button logs the tap and
 * asks the host activity to move the registration flow on with step 10.
 */
package com.evtetra.sportsbook.ui.auth.registration.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.ui.auth.RegisterFlow;
import com.evtetra.sportsbook.ui.base.fragment.LogoutFragment;
import com.evtetra.sportsbook.widget.RegistrationFooterSection;

public class AccountConfirmedFragment extends LogoutFragment {

  @BindView(R.id.wRegFooter) RegistrationFooterSection mRegistrationFooterSection;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AnalyticsUtils.trackScreenViewEvent("registrationdidconfirmaccount");
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fmt_account_confirmed, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    mRegistrationFooterSection.setAnalyticsScreenName("registrationdidconfirmaccount");
  }

  /**
   * The host activity must implement RegisterFlow, or the cast throws ClassCastException.
   * getActivity() returns null if the fragment is no longer attached.
   */
  @OnClick(R.id.tvNext) public void openPassportScreen() {
    AnalyticsUtils.trackUiAction("click", "registration_did_confirm_account_view_continue_button");
    ((RegisterFlow) getActivity()).navigateWith(10);
  }
}
