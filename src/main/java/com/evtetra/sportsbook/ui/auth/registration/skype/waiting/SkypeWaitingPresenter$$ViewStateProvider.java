package com.evtetra.sportsbook.ui.auth.registration.skype.waiting;

import com.evtetra.sportsbook.viewstate.i;
import com.arellomobile.mvp.ViewStateProvider;

/**
 * Supplies the shared view state class for the registration presenter.
 */
public class SkypeWaitingPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public com.arellomobile.mvp.viewstate.MvpViewState<? extends i> getViewState() {
    return new SkypeWaitingView$$State();
  }
}
