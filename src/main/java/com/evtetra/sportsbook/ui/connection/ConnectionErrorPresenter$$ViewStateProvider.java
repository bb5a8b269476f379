package com.evtetra.sportsbook.ui.connection;

import com.a.a.b.a_2;
import com.evtetra.sportsbook.viewstate.i;
import com.evtetra.sportsbook.viewstate.m;

/**
 * Provides the command-queuing view state for ConnectionErrorPresenter.
 */
public class ConnectionErrorPresenter$$ViewStateProvider extends m {

    @Override
    public a_2<? extends i> getViewState() {
        return new ConnectionErrorView$$State();
    }

}
