package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.single;

import com.a.a.b.a_2;
import com.evtetra.sportsbook.viewstate.i;
import com.evtetra.sportsbook.viewstate.m;

/**
 * Supplies the SingleLeagueView state object that records commands for this presenter.
 */
public class SingleLeaguePresenter$$ViewStateProvider extends m {
  @Override
  public a_2<? extends i> getViewState() {
    return new SingleLeagueView$$State();
  }
}
