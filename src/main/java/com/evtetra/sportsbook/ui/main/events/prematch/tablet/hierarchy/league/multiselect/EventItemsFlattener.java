/*
 * Turns a list of sport events into the flat, depth-first list the screen shows: each event, then
 * for each region every competition followed by its games. The result is a new list, while the
 * event objects themselves are reused.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect;

import com.evtetra.sportsbook.models.Competition;
import com.evtetra.sportsbook.models.Game;
import com.evtetra.sportsbook.models.Region;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.models.view.ViewModelCompetition;
import com.evtetra.sportsbook.models.view.ViewModelGame;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

final class EventItemsFlattener implements Function {
    private final MultiselectLeagueTabletPresenter presenter;

    // Flattens sport events into a list of events, their competitions and games
    @Override
    public final Object apply(final Object o) {
        List<SportEventItem> events = (List<SportEventItem>) o;
        List<SportEventItem> items = new ArrayList<>();
        for (SportEventItem eventItem : events) {
            // Every input item is cast to SportEvent, so the input list must hold only events.
            SportEvent event = (SportEvent) eventItem;
            items.add(event);
            // Only the region list is checked for null. Example: one event whose single region has
            // competition A with 2 games and competition B with none yields 5 items: the event, A,
            // A's 2 games, then B. Regions never appear as items.
            if (event.getRegions() != null) {
                for (Region region : event.getRegions()) {
                    for (Competition competition : region.getCompetitions()) {
                        items.add(new ViewModelCompetition(event, region, competition));
                        for (Game game : competition.getGames()) {
                            items.add(new ViewModelGame(event, region, competition, game));
                        }
                    }
                }
            }
        }
        return items;
    }

    EventItemsFlattener(final MultiselectLeagueTabletPresenter presenter) {
        this.presenter = presenter;
    }
}
