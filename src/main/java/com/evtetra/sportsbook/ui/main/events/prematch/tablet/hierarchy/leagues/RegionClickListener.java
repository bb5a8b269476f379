/*
 * Handles taps on region rows: it flips the region's membership in the presenter's selected
 * regions, applies the same add or remove to a competition model built for each of the region's
 * competitions, then sends both selections to the view state.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.leagues;

import com.evtetra.sportsbook.models.Competition;
import com.evtetra.sportsbook.models.view.ViewModelCompetition;
import com.evtetra.sportsbook.models.view.ViewModelRegion;
import com.evtetra.sportsbook.ui.common.OnItemClickedListener;

final class RegionClickListener implements OnItemClickedListener {

    private final MultiselectLeaguesTabletController controller;

    RegionClickListener(MultiselectLeaguesTabletController controller) {
        this.controller = controller;
    }

    @Override
    public void onItemClicked(int position, Object item, int viewId) {
        ViewModelRegion region = (ViewModelRegion) item;
        MultiselectLeaguesTabletPresenter presenter = controller.presenter;
        // toggling a region toggles all of its competitions as well
        if (presenter.selectedRegions.contains(region)) {
            presenter.selectedRegions.remove(region);
            for (Competition competition : region.getRegion().getCompetitions()) {
                // Freshly built instances are removed, so this relies on ViewModelCompetition
                // equality comparing contents rather than identity; with identity equality nothing
                // would be removed.
                presenter.selectedCompetitions.remove(new ViewModelCompetition(region.getSportEvent(),
                        region.getRegion(), competition));
            }
        } else {
            // Selecting adds every competition of the region whatever its earlier state;
            // deselecting removes every one, including competitions picked one by one before.
            presenter.selectedRegions.add(region);
            for (Competition competition : region.getRegion().getCompetitions()) {
                presenter.selectedCompetitions.add(new ViewModelCompetition(region.getSportEvent(),
                        region.getRegion(), competition));
            }
        }
        presenter.getViewState().setSelectedItems(presenter.selectedRegions,
                presenter.selectedCompetitions);
    }
}
