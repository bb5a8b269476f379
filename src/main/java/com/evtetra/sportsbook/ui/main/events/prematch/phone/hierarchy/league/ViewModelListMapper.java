/*
 * Turns regions into the flat list of rows used by the league screen. Every model built here
 * shares the presenter's sportEvent and carries its own region and competition.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league;

import com.evtetra.sportsbook.models.Competition;
import com.evtetra.sportsbook.models.Game;
import com.evtetra.sportsbook.models.Region;
import com.evtetra.sportsbook.models.view.SportEventView;
import com.evtetra.sportsbook.models.view.ViewModelCompetition;
import com.evtetra.sportsbook.models.view.ViewModelGame;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

final class ViewModelListMapper implements Function<List<Region>, List<SportEventView>> {
    private final LeaguePresenter presenter;

    ViewModelListMapper(LeaguePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final List<SportEventView> apply(List<Region> regions) throws Exception {
        // flattens regions into a list of competition headers, each followed by its games
        List<SportEventView> result = new ArrayList<>();
        for (Region region : regions) {
            for (Competition competition : region.getCompetitions()) {
                // Each header comes before its games. Competitions A (games g1, g2) and B (game
                // g3) yield [A, g1, g2, B, g3]. A competition with no games still adds its header,
                // and a region with no competitions adds nothing.
                result.add(new ViewModelCompetition(presenter.sportEvent, region, competition));
                for (Game game : competition.getGames()) {
                    result.add(new ViewModelGame(presenter.sportEvent, region, competition, game));
                }
            }
        }
        return result;
    }
}
