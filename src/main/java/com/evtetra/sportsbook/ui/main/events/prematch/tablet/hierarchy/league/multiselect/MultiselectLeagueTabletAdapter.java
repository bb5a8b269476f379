/*
 * Recycler adapter for the multiselect league screen that shows one flat list of items through
 * three delegates registered on the delegate manager. Competition selection lives in the league
 * delegate and game selection in the event delegate. The controller writes into both delegates
 * directly, and reads the chosen games back through getSelectedItems. changeDataSet replaces the
 * whole list and redraws every row.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect;

import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.models.view.ViewModelCompetition;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.ui.common.OnItemClickedListener;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.MultiselectLeagueDelegate;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.MultiselectSportEventDelegate;

import java.util.List;
import java.util.Set;

public final class MultiselectLeagueTabletAdapter extends com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter<List<SportEventItem>> {
    /**
     * Package-visible so the controller can push the selected games into it before redrawing.
     */
    final MultiselectPrematchEventDelegate eventDelegate;
    final MultiselectLeagueDelegate leagueDelegate;

    MultiselectLeagueTabletAdapter(OnItemClickedListener<ViewModelGame> gameClickListener,
                                   OnItemClickedListener<ViewModelCompetition> competitionClickListener) {
        final MultiselectSportEventDelegate mSportEventDelegate = new MultiselectSportEventDelegate(null);
        leagueDelegate = new MultiselectLeagueDelegate(
                competitionClickListener,
                true);
        eventDelegate = new MultiselectPrematchEventDelegate(gameClickListener);
        delegatesManager.addDelegate(mSportEventDelegate);
        delegatesManager.addDelegate(leagueDelegate);
        delegatesManager.addDelegate(eventDelegate);
    }

    public final void changeDataSet(List<SportEventItem> items) {
        setItems(items);
        notifyDataSetChanged();
    }

    public final Set<ViewModelGame> getSelectedItems() {
        return eventDelegate.getSelectedItems();
    }

    /**
     * Linear scan over the current items for the game with this id. It throws
     * IllegalArgumentException when no game matches, so the id must belong to a game in the list
     * now shown.
     */
    final ViewModelGame findGameById(long id) {
        for (SportEventItem item : items) {
            if (item instanceof ViewModelGame) {
                ViewModelGame game = (ViewModelGame) item;
                if (game.getId() == id) {
                    return game;
                }
            }
        }
        throw new IllegalArgumentException("Prematch not found");
    }
}
