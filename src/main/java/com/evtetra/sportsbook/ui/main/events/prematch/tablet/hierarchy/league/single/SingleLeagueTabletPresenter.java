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

import io.reactivex.l;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Loads the selected games and turns the response into flat rows for the tablet single-league
 * view.
 */
public class SingleLeagueTabletPresenter extends BaseTabletMultiselectPresenter<SingleLeagueTabletView> {

    SingleLeagueTabletPresenter(PrematchPeriodRepository repository,
                                SwarmRepository swarmRepository,
                                PrivateDataManager privateDataManager,
                                List<ViewModelGame> data) {

        super(repository, swarmRepository, privateDataManager, data);
    }


    @Override
    protected void fetchLeagues() {
        // Every entry in games is cast to ViewModelGame. The request is filtered by their ids, and
        // duplicates collapse in the set.
        Set<Long> gameIds = new HashSet<>();
        for (SportEventView view : games) {
            gameIds.add(((ViewModelGame) view).getId());
        }

        SingleLeagueTabletRequest request = new SingleLeagueTabletRequest(repository, gameIds);

        // Old leagues and subscriptions are dropped first, so a repeat fetch starts a fresh diff.
        clearLeagues();
        clearDisposals();
        addDisposal(
                swarmRepository.fetchFlowableSwarmData(request)
                        .c(swarmResponse -> {
                            // Each swarm response is merged into the current leagues, and the
                            // stored result is reused on the next emission.
                            leagues = DiffSwarm.diff(swarmResponse, leagues, new SportEventCreator());
                            return leagues;
                        })
                        .c(new HierarchyFlattener(this))
                        .a((l<?, ?>) RxDecor::async)
                        .a(RxDecor.loading(getViewState(), request.getRequestId()))
                        .a(this::handleSuccess, RxDecor.error(getViewState()))
        );
    }

    private void clearLeagues() {
        leagues.clear();
    }

    @Override
    protected boolean isNextBtnEnabled() {
        // This screen never enables a next button.
        return false;
    }

    @Override
    public void detachView(SingleLeagueTabletView view) {
        // Leagues are cleared on detach, so reattaching does not diff against stale data.
        clearLeagues();
        super.detachView(view);
    }

    @Override
    protected void handleSuccess(List<SportEventItem> eventItems) {
        // An empty result shows the stub and skips showData. The list then keeps whatever it last
        // had.
        if (eventItems.isEmpty()) {
            getViewState().showEmptyFilteredEventsStub();
        } else {
            getViewState().hideEmptyFilteredEventsStub();
            getViewState().showData(eventItems);
        }
    }
}
