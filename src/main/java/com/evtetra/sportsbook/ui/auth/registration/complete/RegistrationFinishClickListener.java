/*
 * Handles the identification button on the limited registration screen. It logs the click and
 * tells the host RegisterFlow activity to navigate with step 103 and the flag true. It keeps the
 * fragment so it can reach the activity when the click happens.
 */
package com.evtetra.sportsbook.ui.auth.registration.complete;

import android.view.View;

import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.ui.auth.RegisterFlow;

final class RegistrationFinishClickListener implements View.OnClickListener {
  private final RegistrationCompletedFragment fragment;

  RegistrationFinishClickListener(RegistrationCompletedFragment registrationCompletedFragment) {
    this.fragment = registrationCompletedFragment;
  }

  @Override
  public final void onClick(View view) {
    AnalyticsUtils.trackUiAction("click", "registrationcompletelimited_view_finish_button");

    ((RegisterFlow) fragment.getActivity()).navigateWith(103, true);
  }
}
