/*
 * Gives the MVP library a new EventsPagerView$$State each time a view state is needed for
 * EventsPagerPresenter; the presenter's view commands pass through that state.
 */
package com.evtetra.sportsbook.ui.main.events;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class EventsPagerPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends MvpView> getViewState() {
        return new EventsPagerView$$State();
    }
}
