/*
 * Loads the competitions for the regions handed to the screen and keeps the user's region and
 * competition selection consistent with them. fetchLeagues groups the regions by sport, sends one
 * subscribing request per sport and merges the responses. Each response is folded into the shared
 * sportEvents list through DiffSwarm, mapped to list items, filtered with the selection and handed
 * to handleSuccess. handleSuccess shows the items or an empty stub and always pushes both
 * selection sets to the view. selectRegionsForCompetition and updateRegionSelection mark a region
 * selected when all of its competitions are selected, and removeDeselectedCompetitions drops
 * selected competitions that are missing from the items.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.leagues;

import android.support.v4.util.ArrayMap;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.models.Competition;
import com.evtetra.sportsbook.models.Region;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.models.view.SportEventView;
import com.evtetra.sportsbook.models.view.ViewModelCompetition;
import com.evtetra.sportsbook.models.view.ViewModelRegion;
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

public class MultiselectLeaguesTabletPresenter
        extends BaseTabletMultiselectPresenter<MultiselectLeaguesView>{

    /**
     * Both selection sets start empty and are handed to the view by reference in handleSuccess.
     */
    Set<ViewModelRegion> selectedRegions;
    Set<ViewModelCompetition> selectedCompetitions;
    /**
     * Holds the sport events built from the responses of the current fetch; it is replaced on each
     * response and emptied before a new fetch and on detach.
     */
    List<SportEventItem> sportEvents = new ArrayList<>();


    MultiselectLeaguesTabletPresenter(List<ViewModelRegion> viewModelRegions
            , PrematchPeriodRepository prematchPeriodRepository
            , SwarmRepository swarmRepository
            , PrivateDataManager privateDataManager) {
        // The regions reach fetchLeagues as sportEventViews, where each one is cast to
        // ViewModelRegion, so the list must hold only ViewModelRegion items or the cast throws.
        super(prematchPeriodRepository, swarmRepository, privateDataManager, viewModelRegions);

        selectedRegions = new HashSet<>();
        selectedCompetitions = new HashSet<>();
    }

    /**
     * For every loaded region that contains the given competition, compared by id, the region is
     * added to selectedRegions when all its competitions are selected and removed otherwise.
     * Example: a region holding competitions 5 and 7 with only 5 selected is removed; once 7 is
     * selected too, it is added.
     */
    final void selectRegionsForCompetition(ViewModelCompetition competition) {
        for (SportEventItem item : sportEvents) {
            if (item instanceof SportEvent) {
                SportEvent sportEvent = (SportEvent) item;
                for (Region region : sportEvent.getRegions()) {
                    // The region's competitions are wrapped as ViewModelCompetition so the whole
                    // group can be checked against selectedCompetitions with containsAll.
                    Set<ViewModelCompetition> includedCompetitions = new HashSet<>();
                    boolean competitionFoundInRegion = false;
                    for (Competition includedCompetition : region.getCompetitions()) {
                        includedCompetitions.add(new ViewModelCompetition(sportEvent, region, includedCompetition));

                        if (competition.getCompetition().getId() == includedCompetition.getId()) {
                            competitionFoundInRegion = true;
                        }
                    }
                    // Regions without the competition are left as they are, so a change to one
                    // competition only touches the regions that hold it.
                    if (competitionFoundInRegion) {
                        ViewModelRegion selectedRegion = new ViewModelRegion(sportEvent, region);
                        if (selectedCompetitions.containsAll(includedCompetitions)) {
                            selectedRegions.add(selectedRegion);
                        } else if (selectedRegions.contains(selectedRegion)) {
                            selectedRegions.remove(selectedRegion);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void detachView(MultiselectLeaguesView view) {
        // The events are dropped before detaching so the next fetch starts from an empty list.
        clearEvents();
        super.detachView(view);
    }

    @Override
    protected void fetchLeagues() {
        // Clearing first makes DiffSwarm.diff build the events from the new responses alone
        // instead of merging them into the previous fetch.
        clearEvents();
        clearDisposals();

        Set<Flowable<JsonObject>> requests = new HashSet<>();

        // Region ids grouped by sport id, one request per sport
        ArrayMap<Long, Set<Long>> eventRegionIds = new ArrayMap<>();
        // Example: regions (sport 1, region 10), (sport 1, region 11) and (sport 2, region 20)
        // give {1: {10, 11}, 2: {20}}, which means two requests.
        for (SportEventView modelRegion : sportEventViews) {
            ViewModelRegion region = (ViewModelRegion) modelRegion;
            Set<Long> regionIds = eventRegionIds.get(region.getSportEvent().getId());
            // The first region of a sport creates that sport's id set; later regions of the same
            // sport add to it, and repeated ids collapse in the set.
            if (regionIds == null) {
                regionIds = new HashSet<>();
                eventRegionIds.put(region.getSportEvent().getId(), regionIds);
            }
            regionIds.add(region.getRegion().getId());
        }

        for (Map.Entry<Long, Set<Long>> entry : eventRegionIds.entrySet()) {
            requests.add(swarmRepository.fetchFlowableSwarmData(new TabletLeaguesRequest(prematchPeriodRepository, entry.getKey(), entry.getValue())));
        }

        // merge emits each sport's response as it arrives, so handleSuccess runs once per
        // response, each time with the list DiffSwarm rebuilt from that response and the previous
        // sportEvents.
        addDisposal(
                Flowable.merge(requests)
                        .map(swarms -> {
                            // sportEvents is reassigned here, so selectRegionsForCompetition works
                            // on the latest diffed list.
                            sportEvents =
                                    DiffSwarm.diff(swarms, sportEvents, new SportEventCreator());
                            return sportEvents;
                        })
                        .map(new SportEventsToItemsMapper(this))
                        .map(new SelectedRegionsFilter(this))
                        .compose(RxDecor::async)
                        .compose(RxDecor.loading(getViewState(), RequestIdGenerator.nextRequestId()))
                        .subscribe(this::handleSuccess, RxDecor.error(getViewState()))
        );
    }

    private void clearEvents() {
        sportEvents.clear();
    }

    @Override
    protected boolean isNextBtnEnabled() {
        return selectedCompetitions.size() > 0;
    }

    // Drops selected competitions that are no longer present among the items
    final void removeDeselectedCompetitions(List<SportEventItem> items) {
        // Removals are collected first and applied after the loop, because removing from
        // selectedCompetitions while iterating over it would throw
        // ConcurrentModificationException.
        List<ViewModelCompetition> removedCompetitions = new ArrayList<>();
        // The flag is not reset for each selected competition, and items that are not
        // ViewModelCompetition leave it unchanged. So when items contain no competitions at all,
        // every selected competition is removed; otherwise the flag ends true only when equals
        // finds a match.
        boolean isInvalidCompetition = false;
        for (ViewModelCompetition selectedCompetition : selectedCompetitions) {
            for (SportEventItem item : items) {
                if (item instanceof ViewModelCompetition) {
                    if (selectedCompetition.equals(item)) {
                        isInvalidCompetition = true;
                        break;
                    } else {
                        isInvalidCompetition = false;
                    }
                }
            }
            if (!isInvalidCompetition) {
                removedCompetitions.add(selectedCompetition);
            }
        }
        if (!removedCompetitions.isEmpty()) {
            selectedCompetitions.removeAll(removedCompetitions);
        }
    }

    /**
     * Sets each region item's selection from the competitions: the region is kept selected when
     * every competition of it is in selectedCompetitions, and removed otherwise. A region with no
     * competitions keeps isAllCompetitions true and is therefore selected. Example: competitions 5
     * and 7 with {5, 7} selected add the region; with only {5} selected it is removed.
     */
    final void updateRegionSelection(List<SportEventItem> items) {
        for (SportEventItem item : items) {
            if (item instanceof ViewModelRegion) {
                ViewModelRegion region = (ViewModelRegion) item;

                boolean isAllCompetitions = true;
                for (Competition competition : region.getRegion().getCompetitions()) {
                    ViewModelCompetition viewModelCompetition = new ViewModelCompetition(region.getSportEvent(), region.getRegion(), competition);
                    if (!selectedCompetitions.contains(viewModelCompetition)) {
                        isAllCompetitions = false;
                        break;
                    }
                }

                if (!isAllCompetitions) {
                    selectedRegions.remove(region);
                } else {
                    selectedRegions.add(region);
                }
            }
        }
    }

    @Override
    protected void handleSuccess(List<SportEventItem> sportEventItems) {
        // On an empty result showData is not called, so the view keeps the list it last received.
        if (sportEventItems.isEmpty()) {
            getViewState().showEmptyFilteredEventsStub();
        } else {
            getViewState().hideEmptyFilteredEventsStub();
            getViewState().showData(sportEventItems);
        }
        // The selection is sent after every result, empty or not, so the Next button follows the
        // current sets.
        getViewState().setSelectedItems(selectedRegions, selectedCompetitions);
    }
}
