/*
 * Builds SportEvent models from diff data and updates copies of existing ones. A sport is kept
 * only when its games count, held as a string, parses to a non-zero int; the field name is
 * "sport".
 */
package com.evtetra.sportsbook.repository.fabrics.creators;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.Updatable;
import com.evtetra.sportsbook.models.VideoTranslation;

import java.util.List;
import java.util.Map;

public class SportEventCreator extends BaseModelCreator<SportEvent> {

    private Map<Long, List<VideoTranslation>> videoTranslations;

    public SportEventCreator() { }

    public SportEventCreator(Map<Long, List<VideoTranslation>> videoTranslations) {
        this.videoTranslations = videoTranslations;
    }

    @Override
    public SportEvent newInstance(JsonObject data) {
        return nullIfNoGames(new SportEvent(data, videoTranslations));
    }

    /**
     * Starts from null and sets the sport only once the count parses and is not zero.
     */
    private static SportEvent nullIfNoGames(SportEvent sportEvent) {
        SportEvent result = null;
        try {
            // "3" keeps the sport and "0" drops it; a null, empty or non-integer value such as
            // "3.0" also yields null through the caught NumberFormatException.
            if (Integer.parseInt(sportEvent.getGamesCount()) != 0) result = sportEvent;
        } catch (NumberFormatException ignore) {}
        return result;
    }

    @Override
    public SportEvent consume(Updatable updatable, JsonObject data) {
        SportEvent sportEvent = null;
        if (updatable instanceof SportEvent) {
            sportEvent = new SportEvent((SportEvent) updatable);
            sportEvent.consume(data);
            // An update that zeroes the count or makes it unparsable drops the sport.
            sportEvent = nullIfNoGames(sportEvent);
        }
        return sportEvent;
    }

    @Override public String field() { return "sport"; }
}
