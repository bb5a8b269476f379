package com.evtetra.sportsbook.ui.auth.registration.phone.change;

import com.a.a.b.a_2;
import com.evtetra.sportsbook.viewstate.i;
import com.evtetra.sportsbook.viewstate.m;

/**
 * Supplies the command-queuing view state that the presenter talks to in place of the view.
 */
public class ChangePhoneNumberPresenter$$ViewStateProvider extends m {
  @Override
  public a_2<? extends i> getViewState() {
    return new ChangePhoneView$$State();
  }
}
