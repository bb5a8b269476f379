/*
 * Moxy provider for the view state of OperationsHistoryLayoutPresenter. It builds a new
 * OperationsHistoryLayoutView$$State on each call, so each call yields its own command record.
 */
package com.evtetra.sportsbook.ui.main.account.main.operationshistory.tablet;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class OperationsHistoryLayoutPresenter$$ViewStateProvider extends ViewStateProvider {
    public OperationsHistoryLayoutPresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new OperationsHistoryLayoutView$$State();
    }
}
