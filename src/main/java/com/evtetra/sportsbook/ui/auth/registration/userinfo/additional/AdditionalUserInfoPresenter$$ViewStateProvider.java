package com.evtetra.sportsbook.ui.auth.registration.userinfo.additional;

import com.a.a.b.a_2;
import com.evtetra.sportsbook.viewstate.i;
import com.evtetra.sportsbook.viewstate.m;
import com.evtetra.sportsbook.ui.base.view.CompoundMvpView$$State;

/**
 * The view state is CompoundMvpView$$State, matching the CompoundMvpView type the presenter is
 * declared with.
 */
public class AdditionalUserInfoPresenter$$ViewStateProvider extends m {

  @Override
  public a_2<? extends i> getViewState() {
    return new CompoundMvpView$$State();
  }
}
