/*
 * Supplies the view state for AdditionalUserInfoPresenter. Each call returns a new
 * CompoundMvpView$$State, through which the presenter's view commands reach the attached view.
 */
package com.evtetra.sportsbook.ui.auth.registration.userinfo.additional;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.evtetra.sportsbook.ui.base.view.CompoundMvpView$$State;

public class AdditionalUserInfoPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new CompoundMvpView$$State();
  }
}
