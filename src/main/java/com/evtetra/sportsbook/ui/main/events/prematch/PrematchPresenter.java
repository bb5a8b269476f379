/*
 * Base presenter for the prematch list. It loads sport events from SwarmRepository, using the
 * request a subclass returns from getRequest, and reloads them when the period filter changes.
 * attachView first syncs the filter tab from the stored position, then starts a fetch that shows
 * loading only on the first attach. Each fetch empties the cached sportEvents and disposes earlier
 * subscriptions. Results pass through EventsDiffMapper to EventsConsumer, and errors go to the
 * view's error handler.
 */
package com.evtetra.sportsbook.ui.main.events.prematch;

import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;
import com.evtetra.sportsbook.repository.PrematchPeriodRepository;
import com.evtetra.sportsbook.repository.SwarmRepository;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;


import java.util.List;

public abstract class PrematchPresenter extends BasePresenter<PrematchView> {

    protected final PrematchPeriodRepository periodRepository;
    protected final SwarmRepository swarmRepository;
    protected final PrivateDataManager privateDataManager;

    /**
     * Stays 0 until setPrematchPeriod accepts a different value.
     */
    int prematchPeriod;
    List<SportEventItem> sportEvents;
    /**
     * True until the end of the first attachView. Until then setPrematchPeriod ignores changes, so
     * a tab selected by syncFilterState during that first attach does not start a second fetch.
     */
    private boolean firstAttach = true;

    public PrematchPresenter(PrematchPeriodRepository periodRepository, SwarmRepository swarmRepository, PrivateDataManager privateDataManager) {

        this.periodRepository = periodRepository;
        this.swarmRepository = swarmRepository;
        this.privateDataManager = privateDataManager;
    }

    @Override
    public void attachView(PrematchView prematchView) {
        super.attachView(prematchView);

        syncFilterState();
        // The first attach shows the loading indicator; later reattaches reload without it.
        fetchSportEvents(firstAttach);
        firstAttach = false;
    }

    protected void fetchSportEvents(boolean showLoading) {
        final SwarmRequest request = getRequest();

        if (this.sportEvents != null) {
            this.sportEvents.clear();
        }

        // Dropping the previous subscription stops results from an older request from arriving
        // after the new one starts.
        clearDisposals();
        addDisposal(
                swarmRepository.fetchFlowableSwarmData(request)
                        .map(new EventsDiffMapper(this))
                        .compose(RxDecor::async)
                        .compose( showLoading ?
                            RxDecor.loading(getViewState(), request.getRequestId()) :
                            RxDecor::emptyCompose
                        )
                        .subscribe(new EventsConsumer(this), RxDecor.error(getViewState()))
        );
    }

    protected abstract SwarmRequest getRequest();

    static void trackCellClick(String sportName) {
        // For a sport named "Football" the action is "events_view_Football_cell".
        AnalyticsUtils.trackUiAction("click", String.format("events_view_%s_cell", sportName));
    }

    public void setPrematchPeriod(int period) {
        // Example: after the first attach, with period 0 and tab 2 selected, the period becomes 2,
        // is saved, and events are fetched again with loading shown. Selecting 0 again, or any
        // change before the first attach, does nothing.
        if (this.prematchPeriod != period && !firstAttach) {
            clearDisposals();
            this.prematchPeriod = period;
            periodRepository.savePeriod(this.prematchPeriod);
            fetchSportEvents(true);
        }
    }

    final void syncFilterState() {
        getViewState().updateVideoFilterState(periodRepository.retrivePrematchPosition());
    }

    @Override
    public void detachView(PrematchView view) {
        // The cached list is emptied on detach, and the next attachView fetches again.
        if (this.sportEvents != null) {
            this.sportEvents.clear();
        }
        super.detachView(view);
    }
}
