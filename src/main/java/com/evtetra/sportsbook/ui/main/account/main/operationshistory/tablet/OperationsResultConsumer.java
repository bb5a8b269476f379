/*
 * Final step of the operations request. An empty list leads to showEmptyOperations and any other
 * list to showOperations, both through the presenter's view state, so each call is recorded and
 * forwarded.
 */
package com.evtetra.sportsbook.ui.main.account.main.operationshistory.tablet;

import com.evtetra.sportsbook.models.Operation;

import io.reactivex.functions.Consumer;

import java.util.List;

final class OperationsResultConsumer implements Consumer<List<Operation>> {

    private final OperationsHistoryLayoutPresenter presenter;

    OperationsResultConsumer(OperationsHistoryLayoutPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(final List<Operation> response) {
        if (response.isEmpty()) {
            presenter.getViewState().showEmptyOperations();
        } else {
            presenter.getViewState().showOperations(response);
        }
    }
}
