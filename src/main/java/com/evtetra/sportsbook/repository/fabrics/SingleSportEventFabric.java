/*
 * Decodes one sport from the "sport" object, optionally narrowed to one region and one
 * competition. Gson maps the sport into a SportEvent. A found regionKey's region is mapped
 * separately and set as the event's only region; likewise, a found competitionKey becomes that
 * region's only competition. A sport key that is null or absent gives an empty new SportEvent.
 */
package com.evtetra.sportsbook.repository.fabrics;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.evtetra.sportsbook.models.Competition;
import com.evtetra.sportsbook.models.Region;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.provider.GsonProvider;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class SingleSportEventFabric {

    /**
     * Passes null for both narrower keys, so only the sport level is decoded.
     */
    public static Flowable<SportEvent> decode(JsonObject jsonObject,
                                         String sportKey) {
        return decode(jsonObject, sportKey, null, null);
    }

    /**
     * Passes a null competitionKey, so the region keeps whatever Gson mapped into it.
     */
    public static Flowable<SportEvent> decode(JsonObject jsonObject,
                                         String sportKey,
                                         String regionKey) {
        return decode(jsonObject, sportKey, regionKey, null);
    }

    public static Flowable<SportEvent> decode(JsonObject jsonObject,
                                         String sportKey,
                                         String regionKey,
                                         String competitionKey) {
        // Accepts the payload with or without a "data" wrapper.
        JsonObject data = jsonObject.has("data") ? jsonObject.getAsJsonObject("data") : jsonObject;
        JsonObject sport = data.getAsJsonObject("sport");
        SportEvent sportEvent = new SportEvent();
        // A sport key that is null, absent or JSON null skips all mapping and falls through to the
        // empty SportEvent.
        if (sportKey != null && sport.get(sportKey) != JsonNull.INSTANCE &&
                sport.get(sportKey) != null) {
            JsonObject sportJson = sport.getAsJsonObject(sportKey);
            sportEvent = GsonProvider.INSTANCE.fromJson(sportJson, SportEvent.class);
            JsonElement regions = sportJson.get("region");

            // With no region object, the event is returned as Gson mapped it.
            if (regions == JsonNull.INSTANCE || regions == null) {
                return Flowable.just(sportEvent);
            }

            JsonObject region = regions.getAsJsonObject();
            // If regionKey is null or not found, the event is returned as Gson mapped it, without
            // narrowing.
            if (regionKey != null && region.get(regionKey) != JsonNull.INSTANCE &&
                    region.get(regionKey) != null) {
                JsonObject regionJson = region.getAsJsonObject(regionKey);
                Region r = GsonProvider.INSTANCE.fromJson(regionJson, Region.class);
                if (r != null) {
                    JsonElement competitions = regionJson.get("competition");
                    if (competitions != JsonNull.INSTANCE && competitions != null) {
                        JsonObject competition = competitions.getAsJsonObject();
                        // A competitionKey that is null or not found leaves the region's
                        // competitions as Gson mapped them.
                        if (competitionKey != null && competition.get(competitionKey) != JsonNull.INSTANCE &&
                                competition.get(competitionKey) != null) {
                            JsonObject competitionJson = competition.getAsJsonObject(competitionKey);
                            Competition c = GsonProvider.INSTANCE.fromJson(competitionJson, Competition.class);
                            if (c != null) {
                                List<Competition> competitionList = new ArrayList<>();
                                competitionList.add(c);
                                r.setCompetitions(competitionList);
                            }
                        }
                    }
                    // Replaces the event's regions with a list holding only the decoded region.
                    List<Region> regionList = new ArrayList<>();
                    regionList.add(r);
                    sportEvent.setRegions(regionList);
                }
                return Flowable.just(sportEvent);
            }
        }
        return Flowable.just(sportEvent);
    }
}
