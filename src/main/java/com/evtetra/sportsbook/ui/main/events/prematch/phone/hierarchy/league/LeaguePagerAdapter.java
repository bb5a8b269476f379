/*
 * Pager adapter for the league screen: position 0 builds a SingleLeagueController and position 1 a
 * MultiselectLeagueController, each from a bundle holding the adapter's data list and sport event
 * at the moment the page is created. getControllerName gives the simple class name for the same
 * positions; any other position throws IllegalArgumentException, so the two switches must stay in
 * step.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league;

import android.content.res.Resources;

import com.bluelinelabs.conductor.Controller;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.view.SportEventView;
import com.evtetra.sportsbook.ui.main.events.prematch.PrematchPagerAdapter;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.multiselect.MultiselectLeagueController;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.single.SingleLeagueController;

import java.util.List;

public class LeaguePagerAdapter extends PrematchPagerAdapter<SportEventView> {

    private final SportEvent sportEvent;

    LeaguePagerAdapter(Controller controller, Resources resources, SportEvent sportEvent, List<SportEventView> data) {
        super(controller, resources);
        this.sportEvent = sportEvent;
        // The data field is inherited from PrematchPagerAdapter; the controller passes an empty
        // list here and replaces it later through setData.
        this.data = data;
    }

    @Override
    protected String getControllerName(int position) {
        switch (position) {
            case 0:
                return SingleLeagueController.class.getSimpleName();
            case 1:
                return MultiselectLeagueController.class.getSimpleName();
            default:
                throw new IllegalArgumentException("Wrong position");
        }
    }

    @Override
    protected Controller getController(int position) {
        switch (position) {
            case 0:
                return new SingleLeagueController(SingleLeagueController.makeBundle(data, sportEvent));
            case 1:
                return new MultiselectLeagueController(MultiselectLeagueController.makeBundle(data, sportEvent));
            default:
                throw new IllegalArgumentException("Wrong position");
        }
    }

}
