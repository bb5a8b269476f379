/*
 * Shows the flattened sport, competition and game rows through three delegates and lets a tap on a
 * competition collapse or expand its games in place. Selection lives in selectedCompetitions and
 * is handed to the league delegate after each toggle, so competition rows redraw in their new
 * state. New data goes through changeDataSet, which cuts the games of selected leagues out of the
 * list before DiffUtil compares it with the current items. Toggling depends on a league's games
 * sitting directly after its row, the order HierarchyFlattener produces.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.single;

import android.support.v7.util.DiffUtil;

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;
import com.evtetra.sportsbook.models.Game;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.models.view.ViewModelCompetition;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.ui.common.OnItemClickedListener;
import com.evtetra.sportsbook.ui.main.events.delegates.GameDelegate;
import com.evtetra.sportsbook.ui.main.events.games.prematch.GameItemHolder;
import com.evtetra.sportsbook.ui.main.events.prematch.PrematchDiffCallback;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.MultiselectSportEventDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SingleLeagueTabletAdapter extends ListDelegationAdapter<List<SportEventItem>> implements OnItemClickedListener<ViewModelCompetition> {

    private final SingleLeagueDelegate leagueDelegate;
    // Selected leagues are shown collapsed, without their games
    private Set<ViewModelCompetition> selectedCompetitions = new HashSet<>();

    SingleLeagueTabletAdapter(GameItemHolder.OnMarketClickListener markerClickListener) {

        MultiselectSportEventDelegate sportEventDelegate = new MultiselectSportEventDelegate(null);
        // Passing this makes onItemClicked below the receiver of every tap on a competition row.
        leagueDelegate = new SingleLeagueDelegate(this);
        GameDelegate gameDelegate = new GameDelegate(markerClickListener);

        delegatesManager.addDelegate(sportEventDelegate);
        delegatesManager.addDelegate(leagueDelegate);
        delegatesManager.addDelegate(gameDelegate);

    }

    public void changeDataSet(List<SportEventItem> data) {

        // Before diffing, the game rows under each selected league are cut from the new list.
        // This way both lists agree on which rows a collapsed league has.
        if (!selectedCompetitions.isEmpty()) {
            List<ViewModelCompetition> activeLeagues = new ArrayList<>();
            for (SportEventItem newItem : data) {
                if (newItem instanceof ViewModelCompetition) {
                    ViewModelCompetition newLeague = (ViewModelCompetition) newItem;

                    if (selectedCompetitions.contains(newLeague)) {
                        activeLeagues.add(newLeague);
                    }
                }
            }

            if (!activeLeagues.isEmpty()) {
                for (ViewModelCompetition activeLeague : activeLeagues) {
                    // The games are expected right after the league row, and the competition's
                    // game count gives how many rows to drop; a league at index 3 with 4 games
                    // loses indexes 4 to 7.
                    int index = data.indexOf(activeLeague);
                    int start = index + 1;

                    int end = start + activeLeague.getCompetition().getGames().size();
                    // The end is clamped to the list size, so a count larger than the rows left
                    // after the league does not throw.
                    if (end > data.size())
                        end = data.size();
                    // subList clearing changes data itself, so the caller's list loses these rows
                    // too.
                    data.subList(start, end).clear();
                }
            }
        }
        // The diff is computed before setItems replaces the old list; on the first call the old
        // side is empty, so every row arrives as an insert.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new PrematchDiffCallback(getItems() != null ? getItems() : Collections.emptyList(), data));

        setItems(data);

        // Dispatching after setItems makes each reported position refer to the new list.
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onItemClicked(int pos, ViewModelCompetition item, int type) {

        // A tap on a selected league expands it again, rebuilding its game rows from the
        // competition's own game list.
        if (selectedCompetitions.contains(item)) {
            selectedCompetitions.remove(item);

            int start = getItems().indexOf(item);
            List<Game> gamesList = item.getCompetition().getGames();

            // start ends on the last inserted row: a league at 5 with 3 games inserts at 6, 7 and
            // 8, so the league row is 8 - 3 = 5 and the inserted range starts at 6.
            for (Game game : gamesList) {
                start += 1;
                getItems().add(start, new ViewModelGame(item.getSportEvent(),
                        item.getRegion(),
                        item.getCompetition(),
                        game));

            }
            // The new selection reaches the delegate before the notify calls, so the rebind of the
            // league row sees it.
            leagueDelegate.setSelectedCompetitions(selectedCompetitions);

            notifyItemChanged(start - gamesList.size());
            notifyItemRangeInserted(start - gamesList.size() + 1, gamesList.size());

        } else {
            // A tap on an unselected league collapses it by removing the game rows below it.
            selectedCompetitions.add(item);

            int start = getItems().indexOf(item);
            start += 1;
            List<SportEventItem> games = getItems().subList(start, start + item.getCompetition().getGames().size());
            // The size is read before clear, since the sublist is empty afterwards.
            int rSize = games.size();
            games.clear();

            leagueDelegate.setSelectedCompetitions(selectedCompetitions);

            // start - 1 is the league row itself, redrawn to show it is now selected.
            notifyItemChanged(start - 1);
            notifyItemRangeRemoved(start, rSize);
        }
    }
}
