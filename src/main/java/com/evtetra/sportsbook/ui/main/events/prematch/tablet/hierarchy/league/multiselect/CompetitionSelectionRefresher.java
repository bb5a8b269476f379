/*
 * Runs on each new flat item list inside an RxJava chain and prunes the presenter's selection to
 * match it. Selected competitions absent from the list are dropped along with their games. Then
 * the presenter's own game and competition updates run, and the same list object is returned.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect;

import com.evtetra.sportsbook.models.Game;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.models.view.ViewModelCompetition;
import com.evtetra.sportsbook.models.view.ViewModelGame;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

final class CompetitionSelectionRefresher implements Function {
    private final MultiselectLeagueTabletPresenter presenter;

    @Override
    public final Object apply(final Object o) {
        List<SportEventItem> items = (List<SportEventItem>) o;
        List<ViewModelCompetition> missingCompetitions = new ArrayList<>();
        // Each competition item in the inner loop sets found, which ends true on a match or false
        // otherwise. If the list holds no competition items at all, found stays false and every
        // selected competition is dropped.
        boolean found = false;
        // Drop selected competitions that are no longer in the list, together with their games
        for (ViewModelCompetition competition : presenter.selectedCompetitions) {
            for (SportEventItem item : items) {
                if (!(item instanceof ViewModelCompetition)) {
                    continue;
                }
                if (competition.equals(item)) {
                    found = true;
                    break;
                }
                found = false;
            }
            if (!found) {
                missingCompetitions.add(competition);
                for (Game game : competition.getCompetition().getGames()) {
                    presenter.selectedGames.remove(new ViewModelGame(competition.getSportEvent(), competition.getRegion(),
                            competition.getCompetition(), game));
                }
            }
        }
        // Missing competitions are collected first and removed after the loop, so
        // selectedCompetitions is not changed while it is being iterated.
        presenter.selectedCompetitions.removeAll(missingCompetitions);
        presenter.removeMissingGames(items);
        presenter.updateSelectedCompetitions(items);
        return items;
    }

    CompetitionSelectionRefresher(final MultiselectLeagueTabletPresenter presenter) {
        this.presenter = presenter;
    }
}
