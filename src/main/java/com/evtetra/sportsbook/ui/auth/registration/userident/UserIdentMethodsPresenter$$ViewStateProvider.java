/*
 * Supplies the presenter's view-state object, a fresh UserIdentMethodsView$$State on every call,
 * which queues and replays view commands.
 */
package com.evtetra.sportsbook.ui.auth.registration.userident;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class UserIdentMethodsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new UserIdentMethodsView$$State();
  }
}
