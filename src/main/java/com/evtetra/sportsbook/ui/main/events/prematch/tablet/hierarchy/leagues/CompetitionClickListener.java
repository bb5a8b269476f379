/*
 * Handles taps on competition rows of the tablet league picker: it flips the tapped competition's
 * membership in the presenter's selected competitions, lets the presenter adjust region selection
 * for it, then pushes both selections to the view state.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.leagues;

import com.evtetra.sportsbook.models.view.ViewModelCompetition;
import com.evtetra.sportsbook.ui.common.OnItemClickedListener;

final class CompetitionClickListener implements OnItemClickedListener {

    private final MultiselectLeaguesTabletController controller;

    CompetitionClickListener(MultiselectLeaguesTabletController controller) {
        this.controller = controller;
    }

    @Override
    public void onItemClicked(int position, Object item, int viewId) {
        // The cast assumes this listener is attached only to competition rows; any other item type
        // throws ClassCastException.
        ViewModelCompetition competition = (ViewModelCompetition) item;
        MultiselectLeaguesTabletPresenter presenter = controller.presenter;
        if (presenter.selectedCompetitions.contains(competition)) {
            presenter.selectedCompetitions.remove(competition);
        } else {
            presenter.selectedCompetitions.add(competition);
        }
        presenter.selectRegionsForCompetition(competition);
        presenter.getViewState().setSelectedItems(presenter.selectedRegions,
                presenter.selectedCompetitions);
    }
}
