/*
 * Turns the list the presenter's stream emits into the flat row list the adapter shows. Each sport
 * item is followed, region by region, by a competition row and then one game row per game of that
 * competition, in source order. The sport, region and competition go into every row built under
 * them, so a row can be drawn without looking up its parents.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.single;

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

// Flattens sports into a list of sport, competition and game rows
final class HierarchyFlattener implements Function {
    private final SingleLeagueTabletPresenter presenter;

    @Override
    public final Object apply(Object o) {
        List data = new ArrayList();

        // Every item must be a SportEvent, or the cast throws; for a sport S with one region
        // holding C1 (games g1, g2) and C2 (no games), the output is S, C1, g1, g2, C2.
        for (SportEventItem sportEventItem : (List<SportEventItem>) o) {
            SportEvent sport = (SportEvent) sportEventItem;

            data.add(sport);

            // A sport with null regions still gets its own row, with nothing under it.
            if (sport.getRegions() != null) {
                for (Region region : sport.getRegions()) {
                    for (Competition competition : region.getCompetitions()) {

                        ViewModelCompetition viewModelCompetition = new ViewModelCompetition(sport, region, competition);

                        data.add(viewModelCompetition);

                        for (Game game : competition.getGames()) {
                            data.add(new ViewModelGame(sport, region, competition, game));
                        }
                    }
                }
            }
        }
        return data;
    }

    HierarchyFlattener(SingleLeagueTabletPresenter presenter) {
        this.presenter = presenter;
    }
}
