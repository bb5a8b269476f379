/*
 * Shows the last registration screen in one of two modes, full or limited, chosen by the flag
 * passed to newInstance. onCreate reads the flag and logs the matching screen view. onViewCreated
 * hides the short text and the identification button for full registration. For limited
 * registration it shows them and attaches RegistrationFinishClickListener. The continue button
 * logs a click for the current mode, starts MainActivity and finishes the host activity.
 */
package com.evtetra.sportsbook.ui.auth.registration.complete;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.ui.base.fragment.LogoutFragment;
import com.evtetra.sportsbook.ui.main.base.MainActivity;

public class RegistrationCompletedFragment extends LogoutFragment {
  /**
   * newInstance writes and onCreate reads the flag under this key; if the two differ, the flag is
   * lost.
   */
  private static final String EXTRA_REGISTRATION_FULL = "registration_full";

  @BindView(R.id.tvRegistrationDoneShortText) TextView mRegistrationDoneShortText;
  @BindView(R.id.btnCompleteIdentification) TextView mBtnCompleteIdentification;

  private boolean registrationFull;

  /**
   * Use this factory rather than the constructor: onCreate calls getArguments().getBoolean, which
   * throws NullPointerException if no arguments bundle was set.
   */
  public static RegistrationCompletedFragment newInstance(boolean full) {
    Bundle args = new Bundle(1);
    args.putBoolean(EXTRA_REGISTRATION_FULL, full);
    RegistrationCompletedFragment fragment = new RegistrationCompletedFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fmt_reg_completed, container, false);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // getBoolean returns false when the key is absent, so a bundle without the flag is treated as
    // limited registration.
    registrationFull = getArguments().getBoolean(EXTRA_REGISTRATION_FULL);

    if (registrationFull) {
      AnalyticsUtils.trackScreenViewEvent("registrationcomplete");
    } else {
      AnalyticsUtils.trackScreenViewEvent("registrationcompletelimited");
    }
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Both branches set visibility explicitly, so the result does not depend on the default state
    // in the layout.
    if (registrationFull) {
      mRegistrationDoneShortText.setVisibility(View.GONE);
      mBtnCompleteIdentification.setVisibility(View.GONE);
    } else {
      mRegistrationDoneShortText.setVisibility(View.VISIBLE);
      mBtnCompleteIdentification.setVisibility(View.VISIBLE);
      // The listener is attached in code only in limited mode; in full mode the button is gone and
      // has no listener.
      mBtnCompleteIdentification.setOnClickListener(new RegistrationFinishClickListener(this));
    }
  }

  @OnClick(R.id.btnContinueAfterRegistration) void continueAfterRegistration() {
    if (registrationFull) {
      AnalyticsUtils.trackUiAction("click", "registrationcomplete_view_done_button");
    } else {
      AnalyticsUtils.trackUiAction("click", "registrationcompletelimited_view_done_button");
    }

    startActivity(MainActivity.makeIntent(getActivity()));
    // Finishing the host activity after starting MainActivity takes the registration screens off
    // the back stack, so Back does not return here.
    getActivity().finish();
  }
}
