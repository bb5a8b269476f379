package com.evtetra.sportsbook.ui.main.events;

import com.evtetra.sportsbook.viewstate.i;
import com.arellomobile.mvp.ViewStateProvider;

public class EventsPagerPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends i> getViewState() {
        // A new view-state instance is returned on each call.
        return new EventsPagerView$$State();
    }
}
