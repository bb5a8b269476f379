/*
 * Sport event delegate for the multiselect screens that reports the same fixed state, 1022, for
 * every sport. MultiselectLeagueDelegate passes that same value when binding leagues.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy;

import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.ui.main.events.SportEventHolder;
import com.evtetra.sportsbook.ui.main.events.delegates.SportEventsDelegate;

public class MultiselectSportEventDelegate extends SportEventsDelegate {

    public MultiselectSportEventDelegate(SportEventHolder.SportClickListener sportClickListener) {
        super(sportClickListener);
    }

    @Override
    protected int getState(SportEvent sport) {
        return 1022;
    }
}
