/*
 * Gives the MVP framework a new PhoneConfirmationView$$State whenever it asks for this presenter's
 * view state.
 */
package com.evtetra.sportsbook.ui.auth.registration.phone;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class PhoneConfirmationPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new PhoneConfirmationView$$State();
  }
}
