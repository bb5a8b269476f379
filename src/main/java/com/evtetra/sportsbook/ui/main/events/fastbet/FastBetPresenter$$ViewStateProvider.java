/*
 * Supplies Moxy with a fresh FastBetView$$State for FastBetPresenter; the presenter's
 * getViewState() calls go to that object.
 */
package com.evtetra.sportsbook.ui.main.events.fastbet;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class FastBetPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {return new FastBetView$$State();}
}
