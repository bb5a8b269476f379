/*
 * Reconciles the presenter's selections with a freshly loaded list inside an RxJava chain:
 * selected regions no longer present lose their selection and their competitions, then the
 * presenter prunes competitions and refreshes region selection against the same list. The list
 * itself passes through unchanged.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.leagues;

import com.evtetra.sportsbook.models.Competition;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.models.view.ViewModelCompetition;
import com.evtetra.sportsbook.models.view.ViewModelRegion;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

final class SelectedRegionsFilter implements Function<List<SportEventItem>, List<SportEventItem>> {

    private final MultiselectLeaguesTabletPresenter presenter;

    SelectedRegionsFilter(MultiselectLeaguesTabletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public List<SportEventItem> apply(List<SportEventItem> sportEventItems) {
        List<ViewModelRegion> deselectedRegions = new ArrayList<>();

        // selected regions missing from the new data are deselected together with their competitions
        for (ViewModelRegion vmr : presenter.selectedRegions) {
            boolean isStillVisible = false;
            for (SportEventItem item : sportEventItems) {
                // Only ViewModelRegion rows count, so the input must be a flattened list such as
                // SportEventsToItemsMapper produces; a list with no region rows deselects every
                // selected region.
                if (item instanceof ViewModelRegion && vmr.equals(item)) {
                    isStillVisible = true;
                    break;
                }
            }

            if (!isStillVisible) {
                deselectedRegions.add(vmr);

                for (Competition c : vmr.getRegion().getCompetitions()) {
                    presenter.selectedCompetitions.remove(new ViewModelCompetition(vmr.getSportEvent(),
                            vmr.getRegion(), c));
                }
            }
        }

        // Regions are collected first and removed after the loop, because removing from
        // selectedRegions while iterating it with for-each would throw
        // ConcurrentModificationException for standard collections.
        presenter.selectedRegions.removeAll(deselectedRegions);
        presenter.removeDeselectedCompetitions(sportEventItems);
        presenter.updateRegionSelection(sportEventItems);

        return sportEventItems;
    }
}
