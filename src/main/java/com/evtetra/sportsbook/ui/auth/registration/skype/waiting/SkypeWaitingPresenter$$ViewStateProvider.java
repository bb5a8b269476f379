/*
 * Gives the MVP framework a new SkypeWaitingView$$State for SkypeWaitingPresenter, so its calls to
 * the view go through that command queue.
 */
package com.evtetra.sportsbook.ui.auth.registration.skype.waiting;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class SkypeWaitingPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public com.arellomobile.mvp.viewstate.MvpViewState<? extends MvpView> getViewState() {
    return new SkypeWaitingView$$State();
  }
}
