package com.evtetra.sportsbook.ui.auth.login;

import com.a.a.b.a_2;
import com.evtetra.sportsbook.viewstate.i;
import com.evtetra.sportsbook.viewstate.m;

/**
 * Gives the presenter framework the generated view state for this view.
 */
public class LoginPresenter$$ViewStateProvider extends m {

  @Override
  public a_2<? extends i> getViewState() {
    return new LoginView$$State();
  }
}
