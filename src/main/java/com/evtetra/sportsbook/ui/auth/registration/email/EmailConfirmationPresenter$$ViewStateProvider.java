package com.evtetra.sportsbook.ui.auth.registration.email;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.evtetra.sportsbook.viewstate.i;
import com.arellomobile.mvp.ViewStateProvider;

/**
 * Gives the presenter framework the generated view state for this view.
 */
public class EmailConfirmationPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends i> getViewState() {
    return new EmailConfirmationView$$State();
  }
}
