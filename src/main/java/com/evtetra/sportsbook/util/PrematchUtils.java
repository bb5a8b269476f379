/*
 * Counts games across competitions, and trims a collection of tracked ids down to the ids still
 * present in a list of games.
 */
package com.evtetra.sportsbook.util;

import com.evtetra.sportsbook.models.Competition;
import com.evtetra.sportsbook.models.view.SportEventView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PrematchUtils {

    public static int getEventsCount(List<Competition> competitions) {
        int eventsCount = 0;

        for (Competition competition : competitions) {

            eventsCount += competition.getGames().size();
        }

        return eventsCount;
    }

    /**
     * Keeps in ids only the ids found among games, changing ids in place. For example, ids {1, 2,
     * 3} with games 2, 3 and 4 become {2, 3}.
     */
    public static void removeFinishedIds(List<? extends SportEventView> games, Collection<Long> ids) {
        List<Long> liveGameIds = new ArrayList<>();

        for (SportEventView game : games) {
            liveGameIds.add(game.getId());
        }

        List<Long> removeAll = new ArrayList<>(ids);
        removeAll.removeAll(liveGameIds);
        ids.removeAll(removeAll);
    }

}
