/*
 * Gives the Moxy library a new SnilsAndInnView$$State on every getViewState call; that object
 * records view commands and replays them to the presenter's views.
 */
package com.evtetra.sportsbook.ui.auth.registration.snilsinn;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class SnilsAndInnPresenter$$ViewStateProvider extends ViewStateProvider {
  public SnilsAndInnPresenter$$ViewStateProvider() {
  }

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new SnilsAndInnView$$State();
  }
}
