/*
 * Keeps the sport event, the region list and the selected region ids that the controller reads and
 * writes directly. On attach it pushes the regions and the selection to the view; each selection
 * change rebuilds the id set and shows the next button only if the set is non-empty.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.multiselect;

import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.view.ViewModelRegion;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MultiselectRegionsPresenter extends BasePresenter<MultiselectRegionsView> {

    SportEvent event;
    List<ViewModelRegion> regions;
    Set<Long> selectedIds;

    MultiselectRegionsPresenter(List<ViewModelRegion> regions, SportEvent event) {
        this.event = event;
        this.regions = regions;
    }

    @Override
    public void attachView(MultiselectRegionsView view) {
        super.attachView(view);
        getViewState().updateRegions(regions, selectedIds);
        getViewState().onNextButtonVisibilityChanged(!selectedIds.isEmpty());
    }

    final void updateSelectedIds(List<ViewModelRegion> selectedRegions) {
        // A new set, so duplicate ids collapse and the set the adapter holds from earlier is left
        // alone.
        selectedIds = new HashSet<>();
        for (ViewModelRegion region : selectedRegions) {
            selectedIds.add(region.getId());
        }
        getViewState().onNextButtonVisibilityChanged(!selectedIds.isEmpty());
    }

}
