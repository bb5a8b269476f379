package com.evtetra.sportsbook.ui.connection;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.evtetra.sportsbook.viewstate.i;
import com.arellomobile.mvp.ViewStateProvider;

/**
 * Provides the command-queuing view state for ConnectionErrorPresenter.
 */
public class ConnectionErrorPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends i> getViewState() {
        return new ConnectionErrorView$$State();
    }

}
