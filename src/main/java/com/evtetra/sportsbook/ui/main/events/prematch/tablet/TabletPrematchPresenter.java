/*
 * Loads prematch events for the tablet screen through the swarm repository. While a view is
 * attached, period changes are passed to a RestoreFilterConsumer. fetch cancels any earlier load,
 * then passes the request's stream through SwarmDiffFunction, the async and loading decorators,
 * and finally FetchSuccessConsumer. Detaching the view cancels the load and drops the cached
 * events.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet;

import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.repository.PrematchPeriodRepository;
import com.evtetra.sportsbook.repository.SwarmRepository;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.BasePhonePrematchHierarchyPresenter;
import com.evtetra.sportsbook.util.Logger;

import java.util.List;

public class TabletPrematchPresenter extends BasePhonePrematchHierarchyPresenter<TabletPrematchView> {

    /**
     * The list the stream last returned. It is set to null on each fetch and on detach.
     */
    List<SportEventItem> events;
    private io.reactivex.disposables.Disposable fetchDisposable;

    public TabletPrematchPresenter(PrematchPeriodRepository prematchPeriodRepository, SwarmRepository swarmRepository, PrivateDataManager privateDataManager) {
        super(prematchPeriodRepository, swarmRepository, privateDataManager);
    }

    @Override
    public void attachView(TabletPrematchView view) {
        super.attachView(view);
        // A period change is passed to RestoreFilterConsumer, and errors go to Logger.e rather
        // than to the view.
        addDisposal(repository.toFlowablePeriodChange().subscribe(new RestoreFilterConsumer(this), Logger::e));
    }

    /**
     * A package-private entry point to fetch for callers in this package.
     */
    final void refetch() throws Exception {
        fetch();
    }

    @Override
    protected void fetch() {
        TabletPrematchRequest request = new TabletPrematchRequest(repository);
        // clearState runs first so an earlier stream cannot deliver results after the new request
        // starts, and so events is null when the new stream begins.
        clearState();
        fetchDisposable = swarmRepository
                .fetchFlowableSwarmData(request)
                .map(new SwarmDiffFunction(this))
                .compose(RxDecor::async)
                .compose(RxDecor.loading(getViewState(), request.getRequestId()))
                .subscribe(new FetchSuccessConsumer(this), RxDecor.error(getViewState()));
    }

    /**
     * Cancels the fetch in flight and drops the cache reference. The cache is the list object the
     * stream returned.
     */
    private void clearState() {
        RxDecor.dispose(fetchDisposable);
        events = null;
    }

    @Override
    public void detachView(TabletPrematchView view) {
        // State is cleared before the base detach, so no fetch result arrives after the view has
        // left.
        clearState();
        super.detachView(view);
    }
}
