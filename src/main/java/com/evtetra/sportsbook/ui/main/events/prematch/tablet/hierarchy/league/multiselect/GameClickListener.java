/*
 * Toggles one game in the presenter's selected games on click, lets the presenter adjust the
 * selected competitions for that game, and then pushes both sets to the view state.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect;

import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.ui.common.OnItemClickedListener;

final class GameClickListener implements OnItemClickedListener<ViewModelGame> {
    private final MultiselectLeagueTabletController controller;

    @Override
    public final void onItemClicked(final int position, final ViewModelGame item, final int clickAction) {
        MultiselectLeagueTabletPresenter presenter = controller.mPresenter;
        // Toggle the game's selection
        if (presenter.selectedGames.contains(item)) {
            presenter.selectedGames.remove(item);
        } else {
            presenter.selectedGames.add(item);
        }
        // Runs after the toggle and before setSelectedItems, so the view receives the competition
        // set as already updated for this game.
        presenter.updateCompetitionsForGame(item);
        presenter.getViewState().setSelectedItems(presenter.selectedCompetitions, presenter.selectedGames);
    }

    GameClickListener(final MultiselectLeagueTabletController controller) {
        this.controller = controller;
    }
}
