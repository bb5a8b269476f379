/*
 * Supplies the view state for PagerPremacthPresenter. Each call builds a new PrematchView$$State,
 * so this presenter drives an ordinary prematch view.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.evtetra.sportsbook.ui.main.events.prematch.PrematchView$$State;

public class PagerPremacthPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new PrematchView$$State();
  }
}
