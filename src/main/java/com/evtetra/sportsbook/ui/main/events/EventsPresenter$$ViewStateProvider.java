/*
 * Provides the view state for EventsPresenter: each call to getViewState returns a new
 * EventsView$$State.
 */
package com.evtetra.sportsbook.ui.main.events;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class EventsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends MvpView> getViewState() {
        return new EventsView$$State();
    }
}
