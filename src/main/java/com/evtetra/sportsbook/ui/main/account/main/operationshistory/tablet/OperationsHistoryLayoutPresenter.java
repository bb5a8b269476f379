/*
 * Requests account operations for the range from DateTimeUtil.getLastThirtyDays() to
 * DateTimeUtil.getTodayServerDate() whenever a view attaches. The response passes through
 * OperationsHistoryFabric.decodeList and RxDecor's async step, and OperationsResultConsumer then
 * picks the list or the empty state. Failures go to RxDecor.error with the same view state, so
 * results and errors both reach the view through its recorded commands.
 */
package com.evtetra.sportsbook.ui.main.account.main.operationshistory.tablet;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.repository.SwarmRepository;
import com.evtetra.sportsbook.repository.fabrics.OperationsHistoryFabric;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;
import com.evtetra.sportsbook.ui.main.account.operationshistory.OperationHistoryRequest;
import com.evtetra.sportsbook.util.DateTimeUtil;

import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

public final class OperationsHistoryLayoutPresenter extends BasePresenter<OperationsHistoryView> {

    private final SwarmRepository swarmRepository = RepositoryProvider.provideSwarmRepository();

    @Override
    public final void attachView(OperationsHistoryView view) {
        super.attachView(view);
        // Each attach starts a new request, and the resulting subscription is handed to
        // addDisposal.
        addDisposal(swarmRepository
                .fetchFlowableSwarmData(new OperationHistoryRequest(DateTimeUtil.getLastThirtyDays(),
                        DateTimeUtil.getTodayServerDate(),
                        2,
                        1))
                .flatMap(OperationsHistoryFabric::decodeList)
                .compose(RxDecor::async)
                .subscribe(new OperationsResultConsumer(this), RxDecor.error(getViewState())));
    }
}
