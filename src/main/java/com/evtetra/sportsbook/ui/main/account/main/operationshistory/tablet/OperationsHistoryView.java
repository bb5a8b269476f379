/*
 * View contract for the operations history block: a filled list, an empty state, and the error
 * calls inherited from MvpErrorView.
 */
package com.evtetra.sportsbook.ui.main.account.main.operationshistory.tablet;

import com.arellomobile.mvp.MvpView;
import com.evtetra.sportsbook.models.Operation;
import com.evtetra.sportsbook.ui.base.view.MvpErrorView;

import java.util.List;

interface OperationsHistoryView extends MvpView, MvpErrorView {

    void showOperations(List<Operation> operations);

    void showEmptyOperations();
}
