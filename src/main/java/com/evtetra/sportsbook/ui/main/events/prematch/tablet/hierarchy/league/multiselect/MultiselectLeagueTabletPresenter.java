/*
 * Loads the games of the chosen competitions and tracks which games and competitions are selected
 * on the tablet multiselect league screen. fetchLeagues groups the competitions by sport and
 * subscribes to one request per sport. It merges the streams and diffs each update into
 * sportEventItems, then passes the list through EventItemsFlattener and
 * CompetitionSelectionRefresher, each built with this presenter, before handleSuccess sends it to
 * the view. The two update methods apply one rule: a competition is selected when all of its games
 * are in selectedGames.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect;

import android.support.v4.util.ArrayMap;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.models.Game;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.models.view.SportEventView;
import com.evtetra.sportsbook.models.view.ViewModelCompetition;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.repository.PrematchPeriodRepository;
import com.evtetra.sportsbook.repository.SwarmRepository;
import com.evtetra.sportsbook.repository.fabrics.DiffSwarm;
import com.evtetra.sportsbook.repository.fabrics.creators.SportEventCreator;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.source.RequestIdGenerator;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.BaseTabletMultiselectPresenter;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MultiselectLeagueTabletPresenter extends BaseTabletMultiselectPresenter<MultiselectLeagueView> {

    /**
     * Package-visible, like selectedGames, so code holding this presenter can read and change both
     * sets. Both sets are sent to the view on each success.
     */
    Set<ViewModelCompetition> selectedCompetitions = new HashSet<>();
    Set<ViewModelGame> selectedGames = new HashSet<>();

    MultiselectLeagueTabletPresenter(PrematchPeriodRepository repository,
                              SwarmRepository swarmRepository,
                              PrivateDataManager privateDataManager,
                              List<ViewModelCompetition> events) {
        super(repository, swarmRepository, privateDataManager, events);
    }

    @Override
    public void detachView(MultiselectLeagueView view) {
        // Emptying the items here means a later diff starts from an empty list.
        clearItems();
        super.detachView(view);
    }

    @Override
    protected void fetchLeagues() {
        // one request per sport, covering all of its selected competitions
        final ArrayMap<Long, Set<Long>> idToCompetitionIds = new ArrayMap<>();
        for (SportEventView view : sportEventViews) {
            // Each entry must be a ViewModelCompetition, or this cast throws. For example,
            // competitions 10 and 11 of sport 1 and competition 20 of sport 2 give {1: {10, 11},
            // 2: {20}}, which makes two requests; a repeated competition collapses in its set.
            ViewModelCompetition model = (ViewModelCompetition) view;
            Set<Long> ids = idToCompetitionIds.get(model.getSportEvent().getId());
            if (ids == null) {
                ids = new HashSet<>();
                idToCompetitionIds.put(model.getSportEvent().getId(), ids);
            }
            ids.add(model.getCompetition().getId());
        }

        Set<Flowable<JsonObject>> streams = new HashSet<>();
        for (Map.Entry<Long, Set<Long>> entry : idToCompetitionIds.entrySet()) {
            Flowable<JsonObject> stream =
                    swarmRepository.fetchFlowableSwarmData(
                            new MultiselectLeagueRequest(prematchPeriodRepository, entry.getKey(), entry.getValue())
                    );
            streams.add(stream);
        }
        // Items and earlier disposables are cleared right before the new subscription, so updates
        // from an earlier fetch cannot diff into the new list.
        clearItems();
        clearDisposals();
        // The diff result is stored back into sportEventItems on every update, so an update from
        // one sport's stream builds on the data already received from the others.
        addDisposal(Flowable.merge(streams)
                .map(data -> sportEventItems = DiffSwarm.diff(data, sportEventItems, new SportEventCreator()))
                .map((io.reactivex.functions.Function<List<SportEventItem>, List<SportEventItem>>) new EventItemsFlattener(this))
                .map((io.reactivex.functions.Function<List<SportEventItem>, List<SportEventItem>>) new CompetitionSelectionRefresher(this))
                .compose(RxDecor::async)
                .compose(RxDecor.loading(getViewState(), RequestIdGenerator.nextRequestId()))
                .subscribe(this::handleSuccess, RxDecor.error(getViewState())));
    }

    private void clearItems() {
        sportEventItems.clear();
    }

    /**
     * Rebuilds a game view model for every game of every competition, so matching depends on
     * ViewModelGame equals and hashCode. Only competitions that contain the given game change.
     */
    final void updateCompetitionsForGame(ViewModelGame game) {
        for (SportEventItem item : sportEventItems) {
            if (item instanceof ViewModelCompetition) {
                ViewModelCompetition model = (ViewModelCompetition) item;
                final Set<ViewModelGame> games = new HashSet<>();
                boolean gameFound = false;
                for (Game innerGame : model.getCompetition().getGames()) {
                    ViewModelGame newGame = new ViewModelGame(model.getSportEvent(),
                            model.getRegion(), model.getCompetition(), innerGame);
                    games.add(newGame);
                    gameFound = game.equals(newGame) || gameFound;
                }
                if (gameFound) {
                    // Example: a competition has games A and B and the game is A. With
                    // selectedGames {A, B} the competition is added; with {A} it is removed.
                    if (selectedGames.containsAll(games)) {
                        selectedCompetitions.add(model);
                    } else {
                        if (selectedCompetitions.contains(model)) {
                            selectedCompetitions.remove(model);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected boolean isNextBtnEnabled() {
        return selectedGames.size() > 0;
    }

    /**
     * Collects the missing games first and removes them after the loop, because removing from a
     * HashSet while iterating over it throws ConcurrentModificationException. Example: selection
     * {A, B} and list games {B, C} leave {B}.
     */
    final void removeMissingGames(List<SportEventItem> items) {
        final List<ViewModelGame> unrelatedGames = new ArrayList<>();
        for (ViewModelGame viewModelGame : selectedGames) {
            boolean contains = false;
            for (SportEventItem item : items) {
                if (item instanceof ViewModelGame) {
                    final ViewModelGame game = (ViewModelGame) item;
                    contains = game.equals(viewModelGame);
                    if (contains) {
                        break;
                    }
                }
            }
            if (!contains) {
                unrelatedGames.add(viewModelGame);
            }
        }
        if (!unrelatedGames.isEmpty()) {
            selectedGames.removeAll(unrelatedGames);
        }
    }

    /**
     * Recomputes every competition in items. A competition with no games ends up selected, because
     * nothing in the loop sets contains to false.
     */
    final void updateSelectedCompetitions(List<SportEventItem> items) {
        for (SportEventItem item : items) {
            if (item instanceof ViewModelCompetition) {
                final ViewModelCompetition model = (ViewModelCompetition) item;
                boolean contains = true;
                for (Game game : model.getCompetition().getGames()) {
                    ViewModelGame viewModelGame = new ViewModelGame(model.getSportEvent(),
                            model.getRegion(), model.getCompetition(), game);
                    if (!selectedGames.contains(viewModelGame)) {
                        contains = false;
                        break;
                    }
                }
                if (!contains) {
                    selectedCompetitions.remove(model);
                } else {
                    selectedCompetitions.add(model);
                }
            }
        }
    }

    @Override
    protected void handleSuccess(List<SportEventItem> events) {
        // Selection is sent to the view whether or not there is data, and that call also sets
        // whether next is enabled.
        if (events.isEmpty()) {
            getViewState().showEmptyFilteredEventsStub();
        } else {
            getViewState().hideEmptyFilteredEventsStub();
            getViewState().showData(events);
        }
        getViewState().setSelectedItems(selectedCompetitions, selectedGames);
    }

    public void onNextBtnClick(Set<ViewModelGame> selectedEvents) {
        // Two or more games open the single-league screen with the whole set, exactly one game
        // opens its event screen by game id, and an empty set does nothing. The loop only reads
        // the single element.
        if (selectedEvents.size() > 1) {
            getViewState().openNextScreen(selectedEvents);
        } else if (selectedEvents.size() == 1) {
            for (ViewModelGame event : selectedEvents) {
                getViewState().openEventScreen(event.getGame().getId());
            }
        }
    }
}
