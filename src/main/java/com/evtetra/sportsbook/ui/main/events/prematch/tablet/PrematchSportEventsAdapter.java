/*
 * Builds the tablet prematch list as one flat, expandable tree. Sport event rows come first; an
 * expanded event is followed by its region rows, a selected region by its competition rows, and an
 * open competition by its game rows. Three sets record which events, regions and competitions are
 * open. Each expand or collapse edits the backing list in place, updates the matching set, pushes
 * that set to the delegate that draws the row type, and notifies only the rows that changed.
 * changeDataSet rebuilds the tree from a new event list using those sets, prunes entries whose
 * rows are gone, and applies a DiffUtil diff.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet;

import android.support.v7.util.DiffUtil;

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;
import com.evtetra.sportsbook.models.Competition;
import com.evtetra.sportsbook.models.Game;
import com.evtetra.sportsbook.models.Region;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.models.view.ViewModelCompetition;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.models.view.ViewModelRegion;
import com.evtetra.sportsbook.ui.common.OnItemClickedListener;
import com.evtetra.sportsbook.ui.main.events.SportEventHolder;
import com.evtetra.sportsbook.ui.main.events.delegates.CompetitionDelegate;
import com.evtetra.sportsbook.ui.main.events.delegates.GameDelegate;
import com.evtetra.sportsbook.ui.main.events.delegates.RegionDelegate;
import com.evtetra.sportsbook.ui.main.events.delegates.SportEventsDelegate;
import com.evtetra.sportsbook.ui.main.events.games.live.LiveGamesHolder;
import com.evtetra.sportsbook.ui.main.events.games.prematch.GameItemHolder;
import com.evtetra.sportsbook.ui.main.events.prematch.OnNextButtonVisibilityChangeListener;
import com.evtetra.sportsbook.ui.main.events.prematch.PrematchDiffCallback;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.MultiselectRegionDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The adapter is the click listener for its own region and competition delegates, so row clicks
 * come back here to reshape the tree.
 */
public final class PrematchSportEventsAdapter extends ListDelegationAdapter<List<SportEventItem>>
        implements OnItemClickedListener<ViewModelRegion>, LiveGamesHolder.OnCompetitionClickListener {

    /**
     * Regions the user picked. In mode 1 this is only a selection; in other modes it also marks
     * regions whose competition rows are shown. Lookups build fresh models each time, so they rely
     * on ViewModelRegion's equals and hashCode.
     */
    private final Set<ViewModelRegion> selectedRegions = new HashSet<>();
    /**
     * Ids of events whose region rows are shown. When this set is empty, changeDataSet shows the
     * events alone.
     */
    private final Set<Long> selectedEventIds = new HashSet<>();
    /**
     * Competitions whose game rows are currently inserted below them.
     */
    private final Set<ViewModelCompetition> selectedCompetitions = new HashSet<>();
    private final RegionDelegate regionDelegate;
    private final CompetitionDelegate competitionDelegate;
    private final SportEventsDelegate sportEventsDelegate;
    /**
     * A value of 0 picks the single-region delegate and any other value picks the multiselect one.
     * A value of 1 also turns region clicks into plain selection toggles that insert no
     * competitions.
     */
    private int selectionMode;
    private final OnNextButtonVisibilityChangeListener nextButtonListener;

    public PrematchSportEventsAdapter(
            OnNextButtonVisibilityChangeListener nextButtonListener,
            int selectionMode,
            GameItemHolder.OnMarketClickListener marketClickListener,
            SportEventHolder.SportClickListener sportClickListener) {
        sportEventsDelegate = new SingleSportEventDelegate(sportClickListener);
        this.nextButtonListener = nextButtonListener;
        this.competitionDelegate = new CompetitionDelegate(this, false);
        this.selectionMode = selectionMode;
        if (selectionMode == 0) {
            regionDelegate = new SingleRegionDelegate(this);
        } else {
            regionDelegate = new MultiselectRegionDelegate(this);
        }
        // Game rows report market clicks to the given listener. The region and competition
        // delegates report back to this adapter, and event rows report to the sport click
        // listener.
        GameDelegate gameDelegate = new GameDelegate(marketClickListener);
        delegatesManager.addDelegate(sportEventsDelegate);
        delegatesManager.addDelegate(regionDelegate);
        delegatesManager.addDelegate(competitionDelegate);
        delegatesManager.addDelegate(gameDelegate);
    }

    /**
     * Every incoming item is cast to SportEvent, so the list must hold only events, with no
     * region, competition or game rows. Example in mode 0: items [E1, E2], where E1 is open with
     * regions R1 and R2, R1 is selected, and R1's competition C1 is open with games G1 and G2,
     * become [E1, R1, C1, G1, G2, R2, E2].
     */
    public final void changeDataSet(List<SportEventItem> items) {
        List<SportEventItem> removeList = new ArrayList<>();
        if (selectedEventIds.size() > 0) {
            // ids and regionList start as copies of the open events and the selected regions.
            // Whatever is still in them after the loop did not turn up in the new data and is
            // dropped from the real sets.
            Set<Long> ids = new HashSet<>(selectedEventIds);
            List<ViewModelRegion> regionList = new ArrayList<>(selectedRegions);
            for (SportEventItem item : items) {
                SportEvent event = (SportEvent) item;
                // removeList collects the rebuilt flat list in display order: each event first,
                // then its rows.
                removeList.add(event);
                if (ids.contains(event.getId())) {
                    ids.remove(event.getId());
                    if (event.getRegions() != null) {
                        for (Region region : event.getRegions()) {
                            // The region row and any open children are appended right after their
                            // event.
                            ViewModelRegion regionModel = createRegionItems(removeList, event, region);
                            for (int i = 0; i < regionList.size(); i++) {
                                ViewModelRegion model =  regionList.get(i);
                                // A selected region is kept when both its id and its sport event's
                                // id match a region of an event that is still open.
                                if (model.getId() == regionModel.getId()
                                        && model.getSportEvent().getId() == event.getId()) {
                                    regionList.remove(model);
                                    i--;
                                }
                            }
                        }
                    }
                }
            }
            // The pruned sets are pushed back to the delegates so that rows bind with the current
            // state.
            if (!regionList.isEmpty()) {
                selectedRegions.removeAll(regionList);
                regionDelegate.setSelectedRegions(selectedRegions);
            }
            if (!ids.isEmpty()) {
                selectedEventIds.removeAll(ids);
                sportEventsDelegate.setSelectedIds(selectedEventIds);
            }
        } else {
            removeList.addAll(items);
        }
        // Recomputed here because pruning may have emptied the region selection.
        nextButtonListener.onNextButtonVisibilityChanged(!selectedRegions.isEmpty());
        // Before the first setItems there are no items, so the diff starts from an empty list and
        // every row counts as an insert.
        List<SportEventItem> oldItems = getItems() != null ? getItems() : Collections.<SportEventItem>emptyList();
        // The diff is computed against the old list before setItems replaces it, then dispatched,
        // so only changed rows are rebound or animated.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new PrematchDiffCallback(oldItems, removeList));
        setItems(removeList);
        result.dispatchUpdatesTo(this);
    }

    /**
     * Appends the region row. Outside mode 1, when the region is selected, it also appends each of
     * its competitions and the games of every open competition. The region model is returned so
     * changeDataSet can match it against the selection.
     */
    private ViewModelRegion createRegionItems(List<SportEventItem> removeList, SportEvent event, Region region) {
        ViewModelRegion viewModelRegion = new ViewModelRegion(event, region);
        removeList.add(viewModelRegion);
        if (selectionMode != 1 && selectedRegions.contains(viewModelRegion)) {
            for (Competition competition : region.getCompetitions()) {
                ViewModelCompetition viewModelCompetition = new ViewModelCompetition(event, region, competition);
                removeList.add(new ViewModelCompetition(event, region, competition));
                if (selectedCompetitions.contains(viewModelCompetition)) {
                    for (Game game : competition.getGames()) {
                        removeList.add(new ViewModelGame(event, region, competition, game));
                    }
                }
            }
        }
        return viewModelRegion;
    }

    /**
     * Inserts one row per region directly after the event row, in region order, and marks the
     * event open. Nothing happens if the event is not in the list or has no regions. Example: an
     * event at position 4 with three regions puts them at 5, 6 and 7.
     */
    private void insertRegions(SportEvent sportEvent) {
        int position = items.indexOf(sportEvent);
        if (position >= 0 && sportEvent.getRegions() != null) {
            List<Region> myList = new ArrayList<>(sportEvent.getRegions());
            int j = 0;
            for (int i = 0; i < myList.size(); i++) {
                ViewModelRegion model = new ViewModelRegion(sportEvent, myList.get(i));
                items.add(position + i + 1, model);
                j++;
            }
            selectedEventIds.add(sportEvent.getId());
            sportEventsDelegate.setSelectedIds(selectedEventIds);
            // The event row is rebound so that its state reflects the updated id set.
            notifyItemChanged(position);
            notifyItemRangeInserted(position + 1, j);
        }
    }

    /**
     * Places the region's competitions directly below the region row in source order and records
     * the region as selected. The region row is rebound so it shows as selected.
     */
    private void insertCompetitions(ViewModelRegion region) {
        int position = items.indexOf(region);
        List<Competition> competitions = region.getRegion().getCompetitions();
        int j = 0;
        if (position >= 0) {
            for (Competition competition : competitions) {
                ViewModelCompetition model = new ViewModelCompetition(region.getSportEvent(), region.getRegion(), competition);
                items.add(position + j + 1, model);
                j++;
            }
        }
        selectedRegions.add(region);
        regionDelegate.setSelectedRegions(selectedRegions);
        notifyItemChanged(position);
        notifyItemRangeInserted(position + 1, competitions.size());
    }

    /**
     * Inserts one game row per game directly below the competition, starting at position + 1, and
     * marks the competition open. Example: a competition at 10 with two games fills 11 and 12.
     */
    @Override
    public final void onCompetitionExpand(ViewModelCompetition parentItem) {
        int position = items.indexOf(parentItem);
        if (position >= 0) {
            selectedCompetitions.add(parentItem);
            List<Game> games = parentItem.getCompetition().getGames();
            int i = 1;
            for (Game game : games) {
                items.add(position + i++,
                        new ViewModelGame(parentItem.getSportEvent(), parentItem.getRegion(), parentItem.getCompetition(), game));
            }
            competitionDelegate.setSelectedCompetitions(selectedCompetitions);
            notifyItemChanged(position);
            notifyItemRangeInserted(position + 1, games.size());
        }
    }

    @Override
    public final void onCompetitionCollapse(ViewModelCompetition parentItem) {
        int position = items.indexOf(parentItem);
        if (position >= 0) {
            // Removes as many rows after the competition as it has games. This relies on those
            // rows being exactly the game rows that onCompetitionExpand inserted, and on the game
            // count not changing since then. Clearing the subList removes the rows from items.
            List<SportEventItem> removeItems = items.subList(position + 1, position + parentItem.getCompetition().getGames().size() + 1);
            // The size is read before clear, because clearing empties the subList view.
            int removeItemsSize = removeItems.size();
            removeItems.clear();
            selectedCompetitions.remove(parentItem);
            competitionDelegate.setSelectedCompetitions(selectedCompetitions);
            notifyItemChanged(position);
            notifyItemRangeRemoved(position + 1, removeItemsSize);
        }
    }

    @Override
    public final void onItemClicked(int position, ViewModelRegion item, int state) {
        if (selectionMode == 1) {
            if (selectedRegions.contains(item)) {
                selectedRegions.remove(item);
            } else {
                selectedRegions.add(item);
            }
            regionDelegate.setSelectedRegions(selectedRegions);
            nextButtonListener.onNextButtonVisibilityChanged(selectedRegions.size() > 0);
        } else {
            if (selectedRegions.contains(item)) {
                int position1 = items.indexOf(item);
                if (position1 >= 0) {
                    int start = items.indexOf(item) + 1;
                    int finish = start;
                    // The rows from start up to the next region or event row are this region's
                    // competitions and their games. finish stops at that boundary or at the end of
                    // the list.
                    for (int i = start; i < items.size(); i++) {
                        if (items.get(i) instanceof ViewModelRegion || items.get(i) instanceof SportEvent) {
                            break;
                        }
                        finish++;
                    }
                    List<SportEventItem> competitions = items.subList(start, finish);
                    int competitionsSize = competitions.size();
                    competitions.clear();
                    // Each competition of the region is dropped from the open set, so
                    // changeDataSet will not rebuild their game rows.
                    for (Competition competition : item.getRegion().getCompetitions()) {
                        ViewModelCompetition parentItem = new ViewModelCompetition(item.getSportEvent(), item.getRegion(), competition);
                        selectedCompetitions.remove(parentItem);
                    }
                    selectedRegions.remove(item);
                    regionDelegate.setSelectedRegions(selectedRegions);
                    notifyItemChanged(position1);
                    notifyItemRangeRemoved(position1 + 1, competitionsSize);
                }
            } else {
                insertCompetitions(item);
            }
        }
    }

    /**
     * Returns the live set, not a copy, so changes made by the caller alter the adapter's
     * selection.
     */
    public final Set<ViewModelRegion> getSelectedItems() {
        return selectedRegions;
    }

    /**
     * Expands an event that is closed. For an open event it removes every row up to the next event
     * row and drops the regions and competitions among them from the selections.
     */
    public final void onSportEventClick(SportEvent event) {
        if (!selectedEventIds.contains(event.getId())) {
            insertRegions(event);
        } else {
            int position = items.indexOf(event);
            if (position >= 0) {
                List<SportEventItem> removeList = new ArrayList<>();
                for (int i = position + 1; i < items.size(); i++) {
                    SportEventItem item = items.get(i);
                    if (item instanceof SportEvent) {
                        break;
                    } else {
                        removeList.add(item);
                        if (item instanceof ViewModelRegion) {
                            selectedRegions.remove(item);
                        }
                        if (item instanceof ViewModelCompetition) {
                            selectedCompetitions.remove(item);
                        }
                    }
                }
                // The removed rows form one block right after the event, so a single range
                // notification covers them.
                items.removeAll(removeList);
                selectedEventIds.remove(event.getId());
                sportEventsDelegate.setSelectedIds(selectedEventIds);
                notifyItemChanged(position);
                notifyItemRangeRemoved(position + 1, removeList.size());
            }
            // The next button follows the region selection, which the collapse may have shrunk.
            nextButtonListener.onNextButtonVisibilityChanged(!selectedRegions.isEmpty());
        }
    }

    /**
     * Finds the event row by id, expands it if it is closed, and returns it. Returns null when
     * items are unset or no event has that id. Calling it on an open event changes nothing.
     */
    public final SportEvent expandEvent(long sportEventId) {
        if (getItems() != null) {
            for (SportEventItem item : getItems()) {
                if (item instanceof SportEvent) {
                    SportEvent event = (SportEvent) item;
                    if (event.getId() == sportEventId) {
                        if (!selectedEventIds.contains(sportEventId)) {
                            insertRegions(event);
                        }
                        return event;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Opens the event, then finds the region with the given id and inserts its competitions unless
     * it is already selected. Returns the region model, or null when the event or the region is
     * not found.
     */
    public final ViewModelRegion expandRegion(long sportEventId, long regionId) {
        SportEvent event = expandEvent(sportEventId);
        if (event != null && event.getRegions() != null) {
            Region selectedRegion = null;
            for (Region region : event.getRegions()) {
                if (region.getId() == regionId) {
                    selectedRegion = region;
                    break;
                }
            }
            if (selectedRegion != null) {
                ViewModelRegion viewModelRegion = new ViewModelRegion(event, selectedRegion);
                if (!selectedRegions.contains(viewModelRegion)) {
                    insertCompetitions(viewModelRegion);
                }
                return viewModelRegion;
            }
        }
        return null;
    }

    /**
     * Opens the event and the region, then inserts the game rows of the first matching competition
     * that is not already open. Example: (7, 3, 12) leaves event 7, region 3 and competition 12
     * expanded.
     */
    public final void expandCompetition(long sportEventId, long regionId, long competitionId) {
        ViewModelRegion viewModelRegion = expandRegion(sportEventId, regionId);
        if (viewModelRegion != null) {
            for (Competition competition : viewModelRegion.getRegion().getCompetitions()) {
                if (competition.getId() == competitionId) {
                    ViewModelCompetition viewModelCompetition = new ViewModelCompetition(viewModelRegion.getSportEvent(), viewModelRegion.getRegion(), competition);
                    if (!selectedCompetitions.contains(viewModelCompetition)) {
                        onCompetitionExpand(viewModelCompetition);
                        return;
                    }
                }
            }
        }
    }

}
