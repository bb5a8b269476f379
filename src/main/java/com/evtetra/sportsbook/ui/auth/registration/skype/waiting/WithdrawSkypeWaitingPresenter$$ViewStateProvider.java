package com.evtetra.sportsbook.ui.auth.registration.skype.waiting;

import com.evtetra.sportsbook.viewstate.i;
import com.evtetra.sportsbook.viewstate.m;

/**
 * Supplies the shared view state class for the withdraw presenter.
 */
public class WithdrawSkypeWaitingPresenter$$ViewStateProvider extends m {

  @Override
  public com.a.a.b.a_2<? extends i> getViewState() {
    return new SkypeWaitingView$$State();
  }
}
