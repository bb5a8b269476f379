/*
 * Loads the leagues of one sport in a set of regions and sends them to the view. fetch builds a
 * LeaguesRequest, clears the shared sport's regions, disposes the running subscription and
 * subscribes to the swarm data stream. The stream passes through the JsonResponseToRegions and
 * RegionsToViewModels mappers, both given this presenter, and then runs asynchronously with a
 * loading indicator keyed by the request id. Results go to LeaguesLoadedConsumer and errors to the
 * view state.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues;

import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.repository.PrematchPeriodRepository;
import com.evtetra.sportsbook.repository.SwarmRepository;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.BasePhonePrematchHierarchyPresenter;


import java.util.Set;

public class LeaguesPresenter extends BasePhonePrematchHierarchyPresenter<LeaguesView> {

    final private Set<Long> regionIds;
    /**
     * This is the same instance the controller holds; its region list is cleared before each load
     * and again on detach.
     */
    SportEvent sportEvent;

    LeaguesPresenter(Set<Long> ids, SportEvent sportEvent, PrematchPeriodRepository periodRepository, SwarmRepository swarmRepository, PrivateDataManager dataManager) {
        super(periodRepository, swarmRepository, dataManager);
        this.regionIds = ids;
        this.sportEvent = sportEvent;
    }

    @Override
    protected void fetch() {
        LeaguesRequest request = new LeaguesRequest(repository, regionIds, sportEvent.getId());
        clearRegions();
        // Disposing the previous subscription first stops an older response from reaching the view
        // after a reload.
        clearDisposals();
        addDisposal(swarmRepository
                .fetchFlowableSwarmData(request)
                .map(new JsonResponseToRegions(this))
                .map(new RegionsToViewModels(this))
                .compose(RxDecor::async)
                .compose(RxDecor.loading(getViewState(), request.getRequestId()))
                .subscribe(new LeaguesLoadedConsumer(this), RxDecor.error(getViewState())));
    }

    private void clearRegions() {
        if (sportEvent.getRegions() != null) {
            sportEvent.getRegions().clear();
        }
    }

    @Override
    public void detachView(LeaguesView view) {
        clearRegions();
        super.detachView(view);
    }
}
