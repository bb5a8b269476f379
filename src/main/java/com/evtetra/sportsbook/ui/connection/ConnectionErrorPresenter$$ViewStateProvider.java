/*
 * Creates the view state the MVP library attaches to ConnectionErrorPresenter; each call returns a
 * new ConnectionErrorView$$State.
 */
package com.evtetra.sportsbook.ui.connection;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class ConnectionErrorPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ConnectionErrorView$$State();
    }

}
