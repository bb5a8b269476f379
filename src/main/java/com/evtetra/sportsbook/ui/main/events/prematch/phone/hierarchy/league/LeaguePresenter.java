/*
 * Loads the league screen's events for one sport and a set of competitions. Each fetch, run by the
 * base presenter on attach and on a period change, clears the sport event's regions, drops earlier
 * subscriptions and subscribes to a new LeagueRequest; responses pass through a JSON mapper and a
 * view-model mapper, run asynchronously with a loading indicator keyed by request id, and end in
 * the filtered events consumer or the error handler. Detaching also clears the regions.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league;

import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.repository.PrematchPeriodRepository;
import com.evtetra.sportsbook.repository.SwarmRepository;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.BasePhonePrematchHierarchyPresenter;


import java.util.List;

public class LeaguePresenter extends BasePhonePrematchHierarchyPresenter<LeagueView> {

    private final List<Long> competitionIds;
    /**
     * Package-visible and the same instance the controller holds, so clearing its regions here
     * changes the controller's object too.
     */
    final SportEvent sportEvent;

    LeaguePresenter(List<Long> competitionIds, SportEvent sportEvent,
                    PrematchPeriodRepository repository,
                    SwarmRepository swarmRepository,
                    PrivateDataManager privateDataManager) {
        super(repository, swarmRepository, privateDataManager);
        this.sportEvent = sportEvent;
        this.competitionIds = competitionIds;
    }

    @Override
    protected void fetch() {
        final LeagueRequest request = new LeagueRequest(repository, competitionIds, sportEvent.getId());
        // The sport event's region list is emptied at the start of every fetch; a null list is
        // left alone.
        clearRegions();
        // Runs before addDisposal, so the previous stream is dropped and only the newest request
        // can update the view after a period change.
        clearDisposals();
        // The loading decorator gets the same request id the request was built with, matching the
        // id-based show and hide loading commands on the view.
        addDisposal(swarmRepository.fetchFlowableSwarmData(request)
                .map(new ConsumeJsonMapper(this))
                .map(new ViewModelListMapper(this))
                .compose(RxDecor::async)
                .compose(RxDecor.loading(getViewState(), request.getRequestId()))
                .subscribe(new ShowFilteredEventsConsumer(this), RxDecor.error(getViewState())));

    }

    private void clearRegions() {
        if (null != sportEvent.getRegions()) {
            sportEvent.getRegions().clear();
        }
    }

    @Override
    public void detachView(LeagueView view) {
        clearRegions();
        super.detachView(view);
    }
}
