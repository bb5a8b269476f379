/*
 * Builds Region models from diff data and updates copies of existing ones. Any region whose events
 * count is zero is dropped, so only regions with events come back, both on creation and after an
 * update.
 */
package com.evtetra.sportsbook.repository.fabrics.creators;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.models.Region;
import com.evtetra.sportsbook.models.Updatable;
import com.evtetra.sportsbook.models.VideoTranslation;

import java.util.List;
import java.util.Map;

public class RegionCreator extends BaseModelCreator<Region> {

    /**
     * Null with the no-argument constructor; passed to each new Region.
     */
    private Map<Long, List<VideoTranslation>> videoTranslations;

    public RegionCreator() { }

    public RegionCreator(Map<Long, List<VideoTranslation>> videoTranslations) {
        this.videoTranslations = videoTranslations;
    }

    @Override
    public Region newInstance(JsonObject data) {
        return nullIfNoEvents(new Region(data, videoTranslations));
    }

    private static Region nullIfNoEvents(Region region) {
        // Only a count of exactly zero gives null; any other count keeps the region.
        return region.getEventsCount() == 0 ? null : region;
    }

    @Override
    public Region consume(Updatable updatable, JsonObject data) {
        Region region = null;
        if (updatable instanceof Region) {
            region = new Region((Region) updatable);
            region.consume(data);
            // An update that brings the count to zero turns the region into null for the caller.
            region = nullIfNoEvents(region);
        }
        return region;
    }

    @Override public String field() { return "region"; }
}
