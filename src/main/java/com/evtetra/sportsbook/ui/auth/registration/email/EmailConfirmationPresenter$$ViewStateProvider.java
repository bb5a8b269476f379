/*
 * Returns a new EmailConfirmationView$$State on every call; this object serves as
 * EmailConfirmationPresenter's view state.
 */
package com.evtetra.sportsbook.ui.auth.registration.email;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class EmailConfirmationPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new EmailConfirmationView$$State();
  }
}
