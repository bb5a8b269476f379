package com.evtetra.sportsbook.ui.auth.registration.snilsinn;

import com.a.a.b.a_2;
import com.evtetra.sportsbook.viewstate.i;
import com.evtetra.sportsbook.viewstate.m;

/**
 * Gives the presenter its view state object, which buffers commands for attached views.
 */
public class SnilsAndInnPresenter$$ViewStateProvider extends m {
  public SnilsAndInnPresenter$$ViewStateProvider() {
  }

  @Override
  public a_2<? extends i> getViewState() {
    return new SnilsAndInnView$$State();
  }
}
