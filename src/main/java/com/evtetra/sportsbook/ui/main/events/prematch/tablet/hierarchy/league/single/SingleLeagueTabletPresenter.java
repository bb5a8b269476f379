/*
 * Loads the competitions and games for the games passed in at creation and hands them to the view
 * as flat rows. fetchLeagues collects the games' ids, builds a request from them and drops earlier
 * items and subscriptions before it subscribes to swarm data. Each response is merged into
 * sportEventItems by DiffSwarm, flattened by HierarchyFlattener, run through RxDecor's async and
 * loading wrappers and delivered to handleSuccess, or to the view state's error handling. The next
 * button is reported disabled, and items are cleared when a view detaches.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.single;

import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.models.view.SportEventView;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.repository.PrematchPeriodRepository;
import com.evtetra.sportsbook.repository.SwarmRepository;
import com.evtetra.sportsbook.repository.fabrics.DiffSwarm;
import com.evtetra.sportsbook.repository.fabrics.creators.SportEventCreator;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.BaseTabletMultiselectPresenter;


import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SingleLeagueTabletPresenter extends BaseTabletMultiselectPresenter<SingleLeagueTabletView> {

    SingleLeagueTabletPresenter(PrematchPeriodRepository repository,
                                SwarmRepository swarmRepository,
                                PrivateDataManager privateDataManager,
                                List<ViewModelGame> data) {

        super(repository, swarmRepository, privateDataManager, data);
    }


    @Override
    protected void fetchLeagues() {
        Set<Long> gameIds = new HashSet<>();
        for (SportEventView view : sportEventViews) {
            // The cast assumes every entry is a ViewModelGame; the set drops duplicate ids.
            gameIds.add(((ViewModelGame) view).getId());
        }

        SingleLeagueTabletRequest request = new SingleLeagueTabletRequest(prematchPeriodRepository, gameIds);

        // Clearing first makes the next DiffSwarm.diff start from an empty list instead of merging
        // into an older result.
        clearLeagues();
        clearDisposals();
        addDisposal(
                swarmRepository.fetchFlowableSwarmData(request)
                        .map(swarmResponse -> {
                            // Each response is diffed against the previous result and stored back
                            // in the field, so the following response builds on it.
                            sportEventItems = DiffSwarm.diff(swarmResponse, sportEventItems, new SportEventCreator());
                            return sportEventItems;
                        })
                        .map((io.reactivex.functions.Function<List<SportEventItem>, List<SportEventItem>>) new HierarchyFlattener(this))
                        .compose(RxDecor::async)
                        .compose(RxDecor.loading(getViewState(), request.getRequestId()))
                        .subscribe(this::handleSuccess, RxDecor.error(getViewState()))
        );
    }

    private void clearLeagues() {
        sportEventItems.clear();
    }

    @Override
    protected boolean isNextBtnEnabled() {
        return false;
    }

    @Override
    public void detachView(SingleLeagueTabletView view) {
        // Items are cleared on detach, so a later fetch does not diff against rows kept from
        // before.
        clearLeagues();
        super.detachView(view);
    }

    @Override
    protected void handleSuccess(List<SportEventItem> eventItems) {
        // An empty result shows the empty stub and leaves the adapter's current rows unchanged.
        if (eventItems.isEmpty()) {
            getViewState().showEmptyFilteredEventsStub();
        } else {
            getViewState().hideEmptyFilteredEventsStub();
            getViewState().showData(eventItems);
        }
    }
}
