/*
 * Presenter that loads pages of balance history for the range from getLastThirtyDays to
 * getTodayServerDate. It decodes each page with OperationsHistoryFabric and passes the result to
 * OperationsLoadConsumer. Attaching a view fetches the current page, the controller calls
 * loadOperations for refreshes and further pages, and detaching resets the page to 1.
 */
package com.evtetra.sportsbook.ui.main.account.operationshistory;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.repository.SwarmRepository;
import com.evtetra.sportsbook.repository.fabrics.OperationsHistoryFabric;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;
import com.evtetra.sportsbook.util.DateTimeUtil;

import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

public class OperationsHistoryPresenter extends BasePresenter<OperationsHistoryView> {

    private final int pageSize = 25;
    private final SwarmRepository repository;
    /**
     * Pages are numbered from 1; lastPage stays 0 until the last page is known.
     */
    int currentPage = 1;
    int lastPage;

    OperationsHistoryPresenter(final SwarmRepository repository) {
        this.repository = repository;
    }

    @Override
    public void attachView(final OperationsHistoryView view) {
        super.attachView(view);
        final long rangeFrom = DateTimeUtil.getLastThirtyDays();
        final long rangeTo = DateTimeUtil.getTodayServerDate();
        fetchOperations(rangeFrom, rangeTo, false, false);
    }

    final void loadOperations(final boolean showRefresher, final boolean refresh) {
        final long rangeFrom = DateTimeUtil.getLastThirtyDays();
        final long rangeTo = DateTimeUtil.getTodayServerDate();
        fetchOperations(rangeFrom, rangeTo, showRefresher, refresh);
    }

    private void fetchOperations(final long from, final long to, final boolean showRefresher, final boolean refresh) {
        if (refresh) {
            currentPage = 1;
        }
        // Loads unless the last page is known and currentPage equals it. For example, lastPage 4
        // blocks a load at currentPage 4 but not at 3, and lastPage 0 never blocks.
        if (lastPage <= 0 || currentPage != lastPage) {
            OperationHistoryRequest request = new OperationHistoryRequest(from, to, pageSize, currentPage);
            // addDisposal keeps the subscription. showRefresher chooses the pull-to-refresh
            // indicator or the normal loading indicator, and both are keyed by the request id.
            addDisposal(repository.fetchFlowableSwarmData(request)
                    .flatMap(OperationsHistoryFabric::decode)
                    .compose(RxDecor::async)
                    .compose(showRefresher ? RxDecor.refresherLoading(getViewState(), request.getRequestId()) : RxDecor.loading(getViewState(), request.getRequestId()))
                    .subscribe(new OperationsLoadConsumer(this, refresh), RxDecor.error(getViewState())));
        }
    }

    @Override
    public void detachView(final OperationsHistoryView view) {
        // Resetting here makes the fetch on the next attachView start again from the first page.
        currentPage = 1;
        super.detachView(view);
    }
}
