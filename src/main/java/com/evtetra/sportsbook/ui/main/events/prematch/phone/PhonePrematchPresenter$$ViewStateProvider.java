/*
 * Supplies the phone prematch presenter's view state; every getViewState call returns a new
 * PrematchView$$State, which queues and replays view commands.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.evtetra.sportsbook.ui.main.events.prematch.PrematchView$$State;

public class PhonePrematchPresenter$$ViewStateProvider extends ViewStateProvider
{
  @Override
  public MvpViewState<? extends MvpView> getViewState()
  {
    return new PrematchView$$State();
  }
}
