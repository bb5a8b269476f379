/*
 * Pager adapter for the regions screen with two pages: position 0 is a SingleRegionsController and
 * position 1 a MultiselectRegionsController. Both pages get the current region list and the
 * SportEvent through their own makeBundle. getControllerName and getController use the same
 * position mapping, and both throw IllegalArgumentException for any other position, so the two
 * switches must change together.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions;

import android.content.res.Resources;
import android.os.Bundle;

import com.bluelinelabs.conductor.Controller;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.view.ViewModelRegion;
import com.evtetra.sportsbook.ui.base.controller.MvpController;
import com.evtetra.sportsbook.ui.main.events.prematch.PrematchPagerAdapter;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.multiselect.MultiselectRegionsController;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.single.SingleRegionsController;

import java.util.List;

public class RegionsPagerAdapter extends PrematchPagerAdapter<ViewModelRegion> {

    private final SportEvent sportEvent;

    RegionsPagerAdapter(Controller hostController, Resources resources, SportEvent sportEvent, List<ViewModelRegion> data) {
        super(hostController, resources);
        this.sportEvent = sportEvent;
        // data is a superclass field; RegionsController creates this adapter with an empty list
        // and replaces it later through setData.
        this.data = data;
    }

    @Override
    protected String getControllerName(int position) {
        String controllerName;
        switch (position) {
            case 0:
                controllerName = SingleRegionsController.class.getSimpleName();
                break;
            case 1:
                controllerName = MultiselectRegionsController.class.getSimpleName();
                break;
            default:
                throw new IllegalArgumentException("Wrong position");
        }
        return controllerName;
    }

    @Override
    protected Controller getController(int position) {
        Bundle args;
        MvpController controller;
        switch (position) {
            case 0:
                // The bundle is built from data as it is at the moment the page controller is
                // created.
                args = SingleRegionsController.makeBundle(data, sportEvent);
                controller = new SingleRegionsController(args);
                break;
            case 1:
                args = MultiselectRegionsController.makeBundle(data, sportEvent);
                controller = new MultiselectRegionsController(args);
                break;
            default:
                throw new IllegalArgumentException("Wrong position");
        }
        return controller;
    }

}
