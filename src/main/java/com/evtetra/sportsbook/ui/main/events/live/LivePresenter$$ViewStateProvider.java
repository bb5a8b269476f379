/*
 * Gives Moxy the LiveView$$State that records LivePresenter's view commands and replays them to
 * attached views.
 */
package com.evtetra.sportsbook.ui.main.events.live;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class LivePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new LiveView$$State();
    }
}
