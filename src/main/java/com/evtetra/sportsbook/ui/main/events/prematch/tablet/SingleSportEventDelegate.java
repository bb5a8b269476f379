/*
 * Renders sport event rows with a two-way state taken from the inherited selectedIds set, which
 * the prematch adapter fills with the ids of open events.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet;

import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.ui.main.events.SportEventHolder;
import com.evtetra.sportsbook.ui.main.events.delegates.SportEventsDelegate;

public class SingleSportEventDelegate extends SportEventsDelegate {

    public SingleSportEventDelegate(SportEventHolder.SportClickListener sportClickListener) {
        super(sportClickListener);
    }

    @Override
    protected int getState(SportEvent sportEvent) {
        // The adapter updates the ids and then notifies the event row, so this value is read again
        // on the next bind.
        return selectedIds.contains(sportEvent.getId())
                ? 100
                : 101;
    }

}
