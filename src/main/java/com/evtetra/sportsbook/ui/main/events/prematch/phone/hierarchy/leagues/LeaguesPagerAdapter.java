/*
 * Supplies the two pages of the leagues pager. Position 0 is the single-select list and position 1
 * the multiselect list, and both are built from the same event list and sport. Any other position
 * throws IllegalArgumentException in both methods.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues;

import android.content.res.Resources;

import com.bluelinelabs.conductor.Controller;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.view.SportEventView;
import com.evtetra.sportsbook.ui.main.events.prematch.PrematchPagerAdapter;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues.multiselect.MultiselectLeaguesController;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues.single.SingleLeaguesController;

import java.util.List;

public class LeaguesPagerAdapter extends PrematchPagerAdapter<SportEventView> {

    private final SportEvent sportEvent;

    LeaguesPagerAdapter(Controller controller, Resources resources, SportEvent sportEvent, List<SportEventView> data) {
        super(controller, resources);
        this.sportEvent = sportEvent;
        // data is a field of the base adapter; the controller passes an empty list here and later
        // hands fetched events to setData.
        this.data = data;
    }

    @Override
    protected String getControllerName(int position) {
        switch (position) {
            case 0:
                return SingleLeaguesController.class.getSimpleName();
            case 1:
                return MultiselectLeaguesController.class.getSimpleName();
            default:
                throw new IllegalArgumentException("Wrong position");
        }
    }

    @Override
    protected Controller getController(int position) {
        switch (position) {
            case 0:
                // Each page is created from the data held at that moment, packed into its own
                // bundle together with the sport.
                return new SingleLeaguesController(SingleLeaguesController.makeBundle(data, sportEvent));
            case 1:
                return new MultiselectLeaguesController(MultiselectLeaguesController.makeBundle(data, sportEvent));
            default:
                throw new IllegalArgumentException("Wrong position");
        }
    }
}
