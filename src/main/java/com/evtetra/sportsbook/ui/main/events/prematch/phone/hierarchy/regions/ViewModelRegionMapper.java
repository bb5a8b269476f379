/*
 * Pipeline step that turns the region list from ConsumeRegionsFunction into a new list of
 * ViewModelRegion, each pairing one Region with the presenter's sportEvent, in the same order.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions;

import com.evtetra.sportsbook.models.Region;
import com.evtetra.sportsbook.models.view.ViewModelRegion;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

final class ViewModelRegionMapper implements Function {

    private final RegionsPresenter presenter;

    ViewModelRegionMapper(RegionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        List<Region> list = (List) obj;

        List arrayList = new ArrayList();
        // An empty input yields an empty list, which RegionsResultConsumer turns into the empty
        // stub.
        for (Region region : list) {
            arrayList.add(new ViewModelRegion(presenter.sportEvent, region));
        }

        return arrayList;
    }

}
