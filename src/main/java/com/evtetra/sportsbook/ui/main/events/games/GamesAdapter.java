/*
 * Builds the flat row list for a RecyclerView of competitions, each optionally followed by its
 * games, and tracks which competitions are expanded. changeDataSet rebuilds all rows from new data
 * and keeps expansion for competitions that are still present. onCompetitionExpand and
 * onCompetitionCollapse insert or remove one competition's game rows and report exact ranges. The
 * expanded set and the selected event ids are pushed into the two delegates that draw the rows,
 * and the ExpandListener is told whether anything remains expanded.
 */
package com.evtetra.sportsbook.ui.main.events.games;

import android.support.v7.widget.RecyclerView;
import android.util.LongSparseArray;

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;
import com.evtetra.sportsbook.models.Game;
import com.evtetra.sportsbook.models.Market;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.models.view.ViewModelCompetition;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.ui.main.events.delegates.CompetitionDelegate;
import com.evtetra.sportsbook.ui.main.events.delegates.GameDelegate;
import com.evtetra.sportsbook.ui.main.events.games.live.LiveGamesHolder;
import com.evtetra.sportsbook.ui.main.events.games.prematch.GameItemHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class GamesAdapter extends ListDelegationAdapter<List<SportEventItem>> implements LiveGamesHolder.OnCompetitionClickListener {
    /**
     * Static market cache shared by every adapter instance. In this code it is only emptied
     * through clearCachedMarkets.
     */
    public static final LongSparseArray<Market> sCachedMarkets = new LongSparseArray<>();
    /**
     * Membership is decided by equals and hashCode of ViewModelCompetition. A freshly loaded
     * competition therefore stays expanded if it compares equal to the one expanded before.
     */
    private final Set<ViewModelCompetition> expandedCompetitions = new HashSet<>();
    private final ExpandListener expandListener;
    private final GameDelegate gameDelegate;
    private final CompetitionDelegate competitionDelegate;
    private Set<Long> selectedEventIds = new HashSet<>();

    GamesAdapter(GameItemHolder.OnMarketClickListener onMarketClickListener, ExpandListener expandListener) {
        this.expandListener = expandListener;

        // Starts from an empty list, so items is never null when the other methods run.
        setItems(new ArrayList<>());

        // The competition delegate receives this adapter, which implements the competition click
        // listener whose expand and collapse methods are below.
        competitionDelegate = new CompetitionDelegate(this, true);
        gameDelegate = new GameDelegate(onMarketClickListener);

        delegatesManager.addDelegate(competitionDelegate);
        delegatesManager.addDelegate(gameDelegate);
    }

    @Override
    public boolean onFailedToRecycleView(final RecyclerView.ViewHolder holder) {
        // Recycle the holder even if it still has transient state
        return true;
    }

    /**
     * Worked example: with competitions A and B arriving and only B expanded before, the rows
     * become A, B, then B's games, and the set stays {B}. If B no longer arrives, it is dropped
     * from the set and the listener gets false.
     */
    public void changeDataSet(List<ViewModelCompetition> competitions, Set<Long> eventIds, int coefficientType) {
        gameDelegate.setCoefficientType(coefficientType);
        items.clear();

        // Starts as a copy of all expanded competitions and loses each one found in the new data,
        // so what remains are the expanded competitions that disappeared.
        final Set<ViewModelCompetition> removedCompetitions = new HashSet<>(expandedCompetitions);
        for (ViewModelCompetition competition : competitions) {
            items.add(competition);
            if (expandedCompetitions.contains(competition)) {
                for (Game game : competition.getCompetition().getGames()) {
                    items.add(new ViewModelGame(competition.getSportEvent(), competition.getRegion(), competition.getCompetition(), game));
                }
                removedCompetitions.remove(competition);
            }
        }

        if (!removedCompetitions.isEmpty()) {
            expandedCompetitions.removeAll(removedCompetitions);
        }
        competitionDelegate.setSelectedCompetitions(expandedCompetitions);

        // updateSelectedEvents ends with notifyDataSetChanged, which is the only notification for
        // the full rebuild above.
        updateSelectedEvents(eventIds);

        expandListener.onStateChanged(!expandedCompetitions.isEmpty());
    }

    final void updateSelectedEvents(Set<Long> eventIds) {
        // Copies the ids, so later changes to the caller's set do not reach the game delegate.
        this.selectedEventIds = new HashSet<>(eventIds);
        gameDelegate.setSelectedEvents(selectedEventIds);
        notifyDataSetChanged();
    }

    @Override
    public void onCompetitionExpand(ViewModelCompetition competition) {
        if (!expandedCompetitions.contains(competition)) {
            expandedCompetitions.add(competition);
            competitionDelegate.setSelectedCompetitions(expandedCompetitions);

            // The competition is looked up by equals, so it must already be one of the rows.
            int positionToStart = items.indexOf(competition);

            List<Game> games = competition.getCompetition().getGames();

            Iterator<Game> iterator = games.iterator();
            int positionToEnd = positionToStart + 1;
            while (iterator.hasNext()) {
                Game game = iterator.next();
                items.add(positionToEnd, new ViewModelGame(competition.getSportEvent(), competition.getRegion(), competition.getCompetition(), game));
                positionToEnd++;
            }

            notifyItemChanged(positionToStart);
            notifyItemRangeInserted(positionToStart + 1, games.size());
            expandListener.onStateChanged(true);
        }
    }

    @Override
    public void onCompetitionCollapse(ViewModelCompetition competition) {
        if (expandedCompetitions.contains(competition)) {
            expandedCompetitions.remove(competition);
            competitionDelegate.setSelectedCompetitions(expandedCompetitions);
            int positionToStart = items.indexOf(competition);

            int positionToEnd = positionToStart + 1;
            List<SportEventItem> games = items.subList(positionToEnd, competition.getCompetition().getGames().size() + positionToEnd);
            int countOfGames = games.size();
            games.clear();

            notifyItemChanged(positionToStart);
            notifyItemRangeRemoved(positionToEnd, countOfGames);

            // The listener gets false only when the last expanded competition is collapsed.
            if (expandedCompetitions.isEmpty()) {
                expandListener.onStateChanged(false);
            }
        }
    }

    /**
     * Expands every competition when none is expanded; otherwise collapses each expanded one.
     */
    final void toggleAllCompetitions() {
        if (expandedCompetitions.isEmpty()) {
            // Iterates over a copy because expanding inserts rows into items; every row is cast to a
            // competition, so this runs only while nothing is expanded.
            List<SportEventItem> items = new ArrayList<>();
            items.addAll(this.items);

            for (int i = 0; i < items.size(); i++) {
                ViewModelCompetition competition = (ViewModelCompetition) items.get(i);
                onCompetitionExpand(competition);
            }

        } else {
            // Reads items.size() on every pass because collapsing shrinks the list; casts hold because
            // collapsed rows are skipped.
            for (int i = 0; i < items.size(); i++) {
                ViewModelCompetition competition = (ViewModelCompetition) items.get(i);
                if (expandedCompetitions.contains(competition)) {
                    onCompetitionCollapse(competition);
                }
            }
        }
    }

    /**
     * Empties the static cache, which affects every adapter instance at once.
     */
    static void clearCachedMarkets() {
        sCachedMarkets.clear();
    }
}
