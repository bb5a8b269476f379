package com.evtetra.sportsbook.ui.auth.registration.phone;

import com.a.a.b.a_2;
import com.evtetra.sportsbook.viewstate.i;
import com.evtetra.sportsbook.viewstate.m;

/**
 * Supplies the state object that records and replays commands for PhoneConfirmationView.
 */
public class PhoneConfirmationPresenter$$ViewStateProvider extends m {
  @Override
  public a_2<? extends i> getViewState() {
    return new PhoneConfirmationView$$State();
  }
}
