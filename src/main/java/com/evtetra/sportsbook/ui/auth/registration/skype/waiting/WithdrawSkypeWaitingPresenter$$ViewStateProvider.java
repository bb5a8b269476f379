/*
 * Gives the MVP framework a new SkypeWaitingView$$State for WithdrawSkypeWaitingPresenter, so both
 * presenters drive the view through the same command set.
 */
package com.evtetra.sportsbook.ui.auth.registration.skype.waiting;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class WithdrawSkypeWaitingPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public com.arellomobile.mvp.viewstate.MvpViewState<? extends MvpView> getViewState() {
    return new SkypeWaitingView$$State();
  }
}
