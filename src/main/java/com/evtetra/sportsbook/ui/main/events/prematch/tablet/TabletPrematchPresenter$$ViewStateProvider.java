/*
 * Gives TabletPrematchPresenter its view state. Each call builds a new TabletPrematchView$$State
 * for sending commands to the view.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class TabletPrematchPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new TabletPrematchView$$State();
  }
}
