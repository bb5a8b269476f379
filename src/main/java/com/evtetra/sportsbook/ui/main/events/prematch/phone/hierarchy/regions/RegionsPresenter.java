/*
 * Loads the regions of one sport and sends them to RegionsView. fetch subscribes to a
 * RegionRequest and runs each response through ConsumeRegionsFunction, ViewModelRegionMapper and
 * RegionsResultConsumer, and each of these reaches back into this presenter's sportEvent. The
 * event is shared with the controller, and its regions are cleared before each fetch and on
 * detach.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions;

import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.repository.PrematchPeriodRepository;
import com.evtetra.sportsbook.repository.SwarmRepository;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.BasePhonePrematchHierarchyPresenter;


public class RegionsPresenter extends BasePhonePrematchHierarchyPresenter<RegionsView> {

    final SportEvent sportEvent;

    RegionsPresenter(PrematchPeriodRepository prematchPeriodRepository, SwarmRepository swarmRepository, PrivateDataManager privateDataManager, SportEvent sportEvent) {
        super(prematchPeriodRepository, swarmRepository, privateDataManager);
        this.sportEvent = sportEvent;
    }

    @Override
    protected void fetch() {
        RegionRequest regionRequest = new RegionRequest(sportEvent.getId(), repository);

        // Regions are cleared and older subscriptions disposed before the new one starts, so
        // neither earlier data nor a still-running stream can feed the same sportEvent.
        clearRegions();
        clearDisposals();
        addDisposal(swarmRepository
                .fetchFlowableSwarmData(regionRequest)
                .map(new ConsumeRegionsFunction(this))
                .map(new ViewModelRegionMapper(this))
                .compose(RxDecor::async)
                .compose(RxDecor.loading(getViewState(), regionRequest.getRequestId()))
                .subscribe(new RegionsResultConsumer(this), RxDecor.error(getViewState())));
    }

    private void clearRegions() {
        // Guarded because getRegions can return null.
        if (sportEvent.getRegions() != null) {
            sportEvent.getRegions().clear();
        }
    }

    @Override
    public void detachView(RegionsView view) {
        clearRegions();
        super.detachView(view);
    }
}
