/*
 * Contract for the operations-history screen. Besides the loading, error, empty-stub and
 * refresh-loading calls it inherits, it shows operations grouped under Long keys with a refresh
 * flag and opens the events screen.
 */
package com.evtetra.sportsbook.ui.main.account.operationshistory;

import com.evtetra.sportsbook.models.Operation;
import com.evtetra.sportsbook.ui.base.view.LoadingWithRequestIdView;
import com.evtetra.sportsbook.ui.base.view.MvpEmptyView;
import com.evtetra.sportsbook.ui.base.view.MvpErrorView;
import com.evtetra.sportsbook.ui.base.view.MvpRefreshLoadingView;

import java.util.Collection;
import java.util.Map;

interface OperationsHistoryView extends LoadingWithRequestIdView, MvpErrorView, MvpEmptyView, MvpRefreshLoadingView {
    void showOperations(final Map<Long, Collection<Operation>> data, final boolean isRefresh);

    void openEventsScreen();
}
