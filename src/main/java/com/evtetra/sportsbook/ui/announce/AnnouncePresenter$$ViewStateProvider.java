/*
 * Supplies a new AnnounceView$$State each time the MVP library asks for the announce presenter's
 * view state.
 */
package com.evtetra.sportsbook.ui.announce;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class AnnouncePresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new AnnounceView$$State();
  }
}
