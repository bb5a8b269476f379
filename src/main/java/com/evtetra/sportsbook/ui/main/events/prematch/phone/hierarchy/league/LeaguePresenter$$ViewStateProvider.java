/*
 * Supplies the league presenter's view state; each call returns a new LeagueView$$State.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class LeaguePresenter$$ViewStateProvider extends ViewStateProvider
{
  @Override
  public MvpViewState<? extends MvpView> getViewState()
  {
    return new LeagueView$$State();
  }
}
