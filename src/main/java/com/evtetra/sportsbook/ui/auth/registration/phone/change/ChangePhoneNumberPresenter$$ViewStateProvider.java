/*
 * Supplies the MVP library with a new ChangePhoneView$$State, which records view commands for the
 * presenter and replays them.
 */
package com.evtetra.sportsbook.ui.auth.registration.phone.change;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class ChangePhoneNumberPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ChangePhoneView$$State();
  }
}
