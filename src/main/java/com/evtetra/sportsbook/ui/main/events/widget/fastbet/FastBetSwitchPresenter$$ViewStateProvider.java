/*
 * Gives the MVP library a new FastBetSwitchView$$State for the presenter; that state records
 * commands and replays them to attached views.
 */
package com.evtetra.sportsbook.ui.main.events.widget.fastbet;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class FastBetSwitchPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends MvpView> getViewState() {
        return new FastBetSwitchView$$State();
    }
}
