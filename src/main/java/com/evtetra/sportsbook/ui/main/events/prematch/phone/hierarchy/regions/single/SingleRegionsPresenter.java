/*
 * Holds the region list and sport event taken from the controller's arguments, and sends the list
 * to the view state with a null competitions filter each time a view attaches.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.single;

import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.view.ViewModelRegion;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;

import java.util.List;

public class SingleRegionsPresenter extends BasePresenter<SingleRegionsView> {

    List<ViewModelRegion> regions;
    SportEvent event;

    SingleRegionsPresenter(List<ViewModelRegion> regions, SportEvent sportEvent) {

        this.regions = regions;
        this.event = sportEvent;
    }

    @Override
    public void attachView(SingleRegionsView view) {
        super.attachView(view);
        getViewState().updateRegions(regions, null);
    }
}
