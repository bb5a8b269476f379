/*
 * Flattens live sport events into one RecyclerView list. An expanded event is followed by its
 * competition rows, and an expanded competition by its game rows; three delegates render the three
 * row kinds. Expansion state lives in two sets: event ids and competition view models.
 * changeDataSet rebuilds the whole flattened list from these sets and diffs it against the old
 * list. insertCompetitions, removeCompetitions and the competition expand and collapse callbacks
 * edit the list in place and send matching range notifications. changeDataSet, syncExpandedEvents
 * and expandEvent finish with notifyStateChanged, which tells the ExpandListener whether any event
 * is open.
 */
package com.evtetra.sportsbook.ui.main.events.live;

import android.support.v7.util.DiffUtil;

import com.evtetra.sportsbook.models.Competition;
import com.evtetra.sportsbook.models.Game;
import com.evtetra.sportsbook.models.Region;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.models.view.ViewModelCompetition;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.ui.main.events.SportEventHolder;
import com.evtetra.sportsbook.ui.main.events.delegates.CompetitionDelegate;
import com.evtetra.sportsbook.ui.main.events.delegates.GameDelegate;
import com.evtetra.sportsbook.ui.main.events.delegates.SportEventsDelegate;
import com.evtetra.sportsbook.ui.main.events.games.ExpandListener;
import com.evtetra.sportsbook.ui.main.events.games.live.LiveGamesHolder;
import com.evtetra.sportsbook.ui.main.events.games.prematch.GameItemHolder;
import com.evtetra.sportsbook.ui.main.events.prematch.PrematchDiffCallback;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.SingleSportEventDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class LiveSportEventsAdapter extends com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter<List<SportEventItem>> implements LiveGamesHolder.OnCompetitionClickListener {
    /**
     * Ids of events whose competition rows are in the list. The field is package-private, and
     * changeDataSet drops ids whose events are no longer supplied.
     */
    final Set<Long> expandedEventIds = new HashSet<>();
    /**
     * Expanded competitions, matched by ViewModelCompetition equals and hashCode. Collapsing an
     * event leaves these entries in place, so its competitions reopen expanded. After
     * changeDataSet, a freshly built view model must equal the stored one to stay expanded.
     */
    private final Set<ViewModelCompetition> expandedCompetitions = new HashSet<>();
    private final SportEventsDelegate sportEventsDelegate;
    private final CompetitionDelegate competitionDelegate;
    private final GameDelegate gameDelegate;
    private final ExpandListener expandListener;

    LiveSportEventsAdapter(SportEventHolder.SportClickListener onSportClick,
                           GameItemHolder.OnMarketClickListener marketClickListener,
                           ExpandListener expandListener) {

        sportEventsDelegate = new SingleSportEventDelegate(onSportClick);
        // The adapter itself receives competition expand and collapse clicks through this
        // delegate.
        competitionDelegate = new CompetitionDelegate(this, true);
        gameDelegate = new GameDelegate(marketClickListener);
        delegatesManager.addDelegate(sportEventsDelegate);
        delegatesManager.addDelegate(competitionDelegate);
        delegatesManager.addDelegate(gameDelegate);
        this.expandListener = expandListener;
    }

    /**
     * Replaces the list with fresh events and rebuilds the rows under expanded ones. When nothing
     * is expanded, the items are used exactly as given. Otherwise every item must be a SportEvent
     * because of the cast below.
     */
    public final void changeDataSet(List<SportEventItem> items) {
        List<SportEventItem> newItems = new ArrayList<>();
        if (expandedEventIds.size() > 0) {
            // The copy keeps the ids not yet met, so ids left after the loop belong to events that
            // disappeared. Example: expanded {1, 2} with incoming events 1 and 3 leaves {2}, so
            // expandedEventIds becomes {1}.
            Set<Long> eventIdsCopy = new HashSet<>(expandedEventIds);
            for (SportEventItem item : items) {
                SportEvent sportEvent = (SportEvent) item;
                newItems.add(sportEvent);
                // An expanded event with null regions adds no rows but stays recorded as expanded.
                if (expandedEventIds.contains(sportEvent.getId()) && sportEvent.getRegions() != null) {
                    for (Region region : sportEvent.getRegions()) {
                        for (Competition competition : region.getCompetitions()) {
                            addCompetitionWithGames(newItems, sportEvent, region, competition);
                        }
                    }
                }
                if (eventIdsCopy.contains(sportEvent.getId())) {
                    eventIdsCopy.remove(sportEvent.getId());
                }
            }
            if (!eventIdsCopy.isEmpty()) {
                expandedEventIds.removeAll(eventIdsCopy);
            }
        } else {
            newItems.addAll(items);
        }
        // Items are set before the diff is dispatched, so the RecyclerView's notifications refer
        // to the new list.
        List<SportEventItem> oldItems = getItems() != null ? getItems() : Collections.<SportEventItem>emptyList();
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new PrematchDiffCallback(oldItems, newItems));
        setItems(newItems);
        diffResult.dispatchUpdatesTo(this);
        notifyStateChanged();
    }

    /**
     * Appends one competition row, then one game row per game when that competition is expanded,
     * so games sit directly under their competition.
     */
    private void addCompetitionWithGames(List<SportEventItem> newItems, SportEvent sportEvent, Region region, Competition competition) {
        ViewModelCompetition viewModelCompetition = new ViewModelCompetition(sportEvent, region, competition);
        newItems.add(viewModelCompetition);
        if (expandedCompetitions.contains(viewModelCompetition)) {
            for (Game game : competition.getGames()) {
                newItems.add(new ViewModelGame(sportEvent, region, competition, game));
            }
        }
    }

    /**
     * Opens an event in place, and does nothing if the event is already expanded or not in the
     * list. Competition rows go right after the event, with games after each expanded competition.
     * Example: an event at 4 with competitions A (expanded, 3 games) and B gives A at 5, games at
     * 6 to 8 and B at 9, then a range insert of 5 rows from 5. This method does not call
     * notifyStateChanged; its callers do.
     */
    final void insertCompetitions(SportEvent sportEvent) {
        if (!expandedEventIds.contains(sportEvent.getId())) {
            List<Region> regions = new ArrayList<>(sportEvent.getRegions());
            List<ViewModelCompetition> viewModelCompetitions = new ArrayList<>();
            for (Region region : regions) {
                List<Competition> competitions = region.getCompetitions();
                for (Competition competition : competitions) {
                    viewModelCompetitions.add(new ViewModelCompetition(sportEvent, region, competition));
                }
            }
            int eventPosition = items.indexOf(sportEvent);
            if (eventPosition >= 0) {
                int newItemCount = 0;
                int lastGamePosition = eventPosition + 1;
                for (int i = 0; i < viewModelCompetitions.size(); i++) {
                    ViewModelCompetition viewModelCompetition = viewModelCompetitions.get(i);
                    items.add(lastGamePosition++, viewModelCompetition);
                    newItemCount++;
                    if (expandedCompetitions.contains(viewModelCompetition)) {
                        List<Game> gameIdList = viewModelCompetition.getCompetition().getGames();
                        List<ViewModelGame> viewModelGames = new ArrayList<>();
                        for (Game game : gameIdList) {
                            viewModelGames.add(new ViewModelGame(viewModelCompetition.getSportEvent(),
                                    viewModelCompetition.getRegion(),
                                    viewModelCompetition.getCompetition(),
                                    game));
                        }
                        // Both counters advance by the game count, so the next competition lands
                        // after these games and the insert range covers them.
                        items.addAll(lastGamePosition, viewModelGames);
                        lastGamePosition = lastGamePosition + gameIdList.size();
                        newItemCount = newItemCount + gameIdList.size();
                    }
                }
                expandedEventIds.add(sportEvent.getId());
                // The delegate receives expandedEventIds so the event row can redraw as selected
                // on the item change below.
                sportEventsDelegate.setSelectedIds(expandedEventIds);
                notifyItemChanged(eventPosition);
                notifyItemRangeInserted(eventPosition + 1, newItemCount);
            }
        }
    }

    /**
     * Closes an event by taking every row after it up to the next SportEvent row or the end of the
     * list. This happens whether or not the event was recorded as expanded.
     */
    final void removeCompetitions(SportEvent sportEvent) {
        int eventPosition = items.indexOf(sportEvent);
        if (eventPosition >= 0) {
            List<SportEventItem> playedItems = new ArrayList<>();
            for (int i = eventPosition + 1; i < items.size(); i++) {
                if (items.get(i) instanceof SportEvent) {
                    break;
                } else {
                    playedItems.add(items.get(i));
                }
            }
            items.removeAll(playedItems);
            expandedEventIds.remove(sportEvent.getId());
            sportEventsDelegate.setSelectedIds(expandedEventIds);
            notifyItemChanged(eventPosition);
            // The range size is the number of rows collected, so the notification matches what the
            // loop gathered.
            notifyItemRangeRemoved(eventPosition + 1, playedItems.size());
        }
    }

    /**
     * Inserts one game row per game directly below the competition row and marks the competition
     * selected. Expanding an already expanded competition is ignored.
     */
    @Override
    public final void onCompetitionExpand(ViewModelCompetition viewModelCompetition) {
        if (!expandedCompetitions.contains(viewModelCompetition)) {
            expandedCompetitions.add(viewModelCompetition);
            int position = items.indexOf(viewModelCompetition);
            List<Game> gameIdList = viewModelCompetition.getCompetition().getGames();
            List<ViewModelGame> regionCompetitions = new ArrayList<>();
            for (Game game : gameIdList) {
                regionCompetitions.add(new ViewModelGame(viewModelCompetition.getSportEvent(),
                        viewModelCompetition.getRegion(),
                        viewModelCompetition.getCompetition(),
                        game));
            }
            // position comes from indexOf, so the competition row must already be in the list for
            // its games to land under it.
            items.addAll(position + 1, regionCompetitions);
            competitionDelegate.setSelectedCompetitions(expandedCompetitions);
            notifyItemChanged(position);
            notifyItemRangeInserted(position + 1, regionCompetitions.size());
        }
    }

    /**
     * Removes as many rows after the competition as it currently has games. That count must equal
     * the number inserted by onCompetitionExpand or by the last rebuild.
     */
    @Override
    public final void onCompetitionCollapse(ViewModelCompetition viewModelCompetition) {
        if (expandedCompetitions.contains(viewModelCompetition)) {
            expandedCompetitions.remove(viewModelCompetition);
            int position = items.indexOf(viewModelCompetition);
            List<Game> gameIdList = viewModelCompetition.getCompetition().getGames();
            int itemCount = gameIdList.size();
            // subList is a view of items, so clear deletes these rows from the adapter list. The
            // size is read before clearing so the notification can use it.
            List playedItems = items.subList(position + 1, position + 1 + itemCount);
            int playedItemsCount = playedItems.size();
            playedItems.clear();
            competitionDelegate.setSelectedCompetitions(expandedCompetitions);
            notifyItemChanged(position);
            notifyItemRangeRemoved(position + 1, playedItemsCount);
        }
    }

    /**
     * Reports true while at least one event id is recorded as expanded.
     */
    final void notifyStateChanged() {
        expandListener.onStateChanged(!expandedEventIds.isEmpty());
    }

    // Expands every event when none is expanded, otherwise collapses the expanded ones.
    final void syncExpandedEvents() {
        // An unset or empty list changes nothing and skips the state callback.
        if (items == null || items.isEmpty()) {
            return;
        }
        if (expandedEventIds.isEmpty()) {
            // Events are collected first because insertCompetitions and removeCompetitions mutate
            // items and shift positions. Each call then sends its own change and range
            // notifications.
            List<SportEvent> eventsToExpand = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof SportEvent) {
                    eventsToExpand.add((SportEvent) items.get(i));
                }
            }
            for (int i = 0; i < eventsToExpand.size(); i++) {
                insertCompetitions(eventsToExpand.get(i));
            }
        } else {
            List<SportEvent> eventsToCollapse = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof SportEvent) {
                    SportEvent event = (SportEvent) items.get(i);
                    if (expandedEventIds.contains(event.getId())) {
                        eventsToCollapse.add(event);
                    }
                }
            }
            for (int i = 0; i < eventsToCollapse.size(); i++) {
                removeCompetitions(eventsToCollapse.get(i));
            }
        }
        notifyStateChanged();
    }

    /**
     * Expands the first SportEvent with this id and reports the new state. It does nothing if that
     * id is already expanded, the list is unset or no row has the id.
     */
    public final void expandEvent(long eventId) {
        if (!expandedEventIds.contains(eventId) && getItems() != null) {
            for (SportEventItem item: getItems()) {
                if (item instanceof SportEvent) {
                    SportEvent event = (SportEvent) item;
                    if (event.getId() == eventId) {
                        insertCompetitions(event);
                        notifyStateChanged();
                        break;
                    }
                }
            }
        }
    }
}
