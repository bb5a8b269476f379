/*
 * Moxy view-state provider for OperationsHistoryPresenter; each getViewState call returns a new
 * OperationsHistoryView$$State, which sits between the presenter and its views.
 */
package com.evtetra.sportsbook.ui.main.account.operationshistory;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class OperationsHistoryPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new OperationsHistoryView$$State();
    }
}
