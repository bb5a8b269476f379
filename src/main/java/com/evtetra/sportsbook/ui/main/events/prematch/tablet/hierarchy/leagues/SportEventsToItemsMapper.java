/*
 * Runs as an RxJava map step that turns the list of sport events into the rows the league adapter
 * shows, placing each event before its regions and each region before its own competitions.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.leagues;

import com.evtetra.sportsbook.models.Competition;
import com.evtetra.sportsbook.models.Region;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.models.view.ViewModelCompetition;
import com.evtetra.sportsbook.models.view.ViewModelRegion;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

// Flattens sport events into one list of events, their regions and competitions
final class SportEventsToItemsMapper implements Function<List<SportEventItem>, List<SportEventItem>> {

    private final MultiselectLeaguesTabletPresenter presenter;

    SportEventsToItemsMapper(MultiselectLeaguesTabletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public List<SportEventItem> apply(List<SportEventItem> sportEventItems) {
        List<SportEventItem> newList = new ArrayList<>();

        for (SportEventItem item : sportEventItems) {
            // Every input item must be a SportEvent; anything else throws ClassCastException.
            SportEvent sportEvent = (SportEvent) item;
            newList.add(sportEvent);

            List<Region> regions = sportEvent.getRegions();
            // An event whose regions are null still appears as a lone header row.
            if (regions != null) {
                for (Region r : regions) {
                    // Example: an event E with region R1 holding C1 and C2 and region R2 holding
                    // none yields E, R1, C1, C2, R2.
                    newList.add(new ViewModelRegion(sportEvent, r));

                    for (Competition c : r.getCompetitions()) {
                        newList.add(new ViewModelCompetition(sportEvent, r, c));
                    }
                }
            }
        }

        return newList;
    }
}
