/*
 * Supplies the view state for EventPresenter, returning a new EventView$$State on every
 * getViewState call.
 */
package com.evtetra.sportsbook.ui.main.events.event;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class EventPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EventView$$State();
    }
}
