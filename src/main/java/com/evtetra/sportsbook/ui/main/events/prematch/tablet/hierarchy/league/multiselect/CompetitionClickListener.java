/*
 * Handles a click on a competition row in the multiselect league list by toggling that
 * competition, together with every one of its games, in the presenter's selection sets. It then
 * pushes both sets to the view state. The presenter is read from the controller on each click
 * rather than held here.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect;

import com.evtetra.sportsbook.models.Game;
import com.evtetra.sportsbook.models.view.ViewModelCompetition;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.ui.common.OnItemClickedListener;

final class CompetitionClickListener implements OnItemClickedListener<ViewModelCompetition> {
    private final MultiselectLeagueTabletController controller;

    @Override
    public final void onItemClicked(final int position, final ViewModelCompetition item, final int clickAction) {
        MultiselectLeagueTabletPresenter presenter = controller.mPresenter;
        // Toggling a competition toggles all of its games as well
        if (presenter.selectedCompetitions.contains(item)) {
            presenter.selectedCompetitions.remove(item);
            // Each game is matched through a new ViewModelGame built from the same event, region,
            // competition and game, so removal relies on that new object being equal to the stored
            // one. For a 3-game competition, one click adds 1 competition and 3 games, and the
            // next click removes the same 4.
            for (Game game : item.getCompetition().getGames()) {
                presenter.selectedGames.remove(new ViewModelGame(item.getSportEvent(), item.getRegion(),
                        item.getCompetition(), game));
            }
        } else {
            presenter.selectedCompetitions.add(item);
            for (Game game : item.getCompetition().getGames()) {
                presenter.selectedGames.add(new ViewModelGame(item.getSportEvent(), item.getRegion(),
                        item.getCompetition(), game));
            }
        }
        presenter.getViewState().setSelectedItems(presenter.selectedCompetitions, presenter.selectedGames);
    }

    CompetitionClickListener(final MultiselectLeagueTabletController controller) {
        this.controller = controller;
    }
}
