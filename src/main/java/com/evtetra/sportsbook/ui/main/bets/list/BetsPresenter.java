/*
 * Loads the bet history page by page for the bets list and fetches extra details for a single bet.
 * loadBets builds a BetsRequest from the filter fields and the current offset, sends it through
 * SwarmRepository, decodes the reply with BetFabric and hands the result to BetsLoadConsumer. Only
 * one list request is kept live at a time. Attaching the view always reloads the first page, and
 * detaching resets offset and cancels that request. loadGameResults and loadBet run beside it,
 * each reporting to its own consumer.
 */
package com.evtetra.sportsbook.ui.main.bets.list;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.models.Bet;
import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;
import com.evtetra.sportsbook.repository.CoefficientRepository;
import com.evtetra.sportsbook.repository.SwarmRepository;
import com.evtetra.sportsbook.repository.fabrics.BetFabric;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.source.RequestIdGenerator;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;
import com.evtetra.sportsbook.ui.main.bets.BetHistoryRequest;
import com.evtetra.sportsbook.ui.main.bets.BetUtils;

import io.reactivex.functions.Function;
import io.reactivex.Flowable;

public class BetsPresenter extends BasePresenter<BetsView> {

    private final SwarmRepository swarmRepository;
    final CoefficientRepository coefficientRepository;
    private final int pageSize = 20;

    long fromDate;
    long toDate;
    int betType;
    int totalCount;
    /**
     * -1 leaves the outcome filter out of the request.
     */
    int outcome = -1;
    int offset = 0;
    boolean pendingReload;

    private io.reactivex.disposables.Disposable disposable;

    BetsPresenter(CoefficientRepository coefficientRepository,
                  SwarmRepository swarmRepository) {
        this.coefficientRepository = coefficientRepository;
        this.swarmRepository = swarmRepository;
    }

    @Override
    public void attachView(BetsView view) {
        super.attachView(view);
        // Every attach loads the first page again (detachView resets the offset), so it replaces
        // the shown list rather than adding it twice; this also covers a reload requested while
        // detached.
        loadBets(true, true);
        pendingReload = false;
    }

    final void loadBets(boolean showLoader, boolean resetOffset) {
        if (resetOffset) {
            offset = 0;
        }
        // Paging stops once offset has reached a known total: with totalCount 45 and offset 45
        // nothing is sent, while totalCount 0 never stops a load.
        if (totalCount > 0 && offset == totalCount) {
            return;
        }
        // without a chosen start date the history is requested from a fixed moment
        long fromDate = this.fromDate == 0L ? 1508198399000L : this.fromDate;
        SwarmRequest swarmRequest = new BetsRequest(outcome, betType, this.toDate, fromDate, offset);
        // Cancels the previous list request so that replies from an older filter or page cannot
        // arrive after this one.
        RxDecor.dispose(disposable);
        disposable = swarmRepository.fetchFlowableSwarmData(swarmRequest)
                .flatMap((Function) (Function<JsonObject, Flowable>) BetFabric::decode)
                .compose(RxDecor::async)
                .compose(showLoader ? RxDecor.loading(getViewState(), swarmRequest.getRequestId()) : RxDecor::emptyCompose)
                .doOnNext(new HideRefreshConsumer(this))
                .subscribe(new BetsLoadConsumer(this, resetOffset), RxDecor.error(getViewState()));
    }

    final void loadGameResults(Bet bet) {
        long requestId = RequestIdGenerator.nextRequestId();
        // Kept through addDisposal rather than the list disposable, so a new page load does not
        // cancel it.
        addDisposal(
                BetUtils.prepareGameResultsObservable(bet, swarmRepository)
                        .compose(RxDecor::async)
                        .compose(RxDecor.loading(getViewState(), requestId))
                        .subscribe(new BetInfoConsumer(this), RxDecor.error(getViewState())));
    }

    @Override
    public void detachView(BetsView view) {
        offset = 0;
        RxDecor.dispose(disposable);
        super.detachView(view);
    }

    final void loadBet(long extId) {
        BetHistoryRequest request = new BetHistoryRequest(extId);
        addDisposal(
                BetUtils.prepareBetObservable(swarmRepository, request)
                        .compose(RxDecor::async)
                        .compose(RxDecor.loading(getViewState(), request.getRequestId()))
                        .subscribe(new CashOutInfoConsumer(this), RxDecor.error(getViewState())));
    }
}
